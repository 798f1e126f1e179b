package com.zenvovan.aif;

public final class R {
    public static final class array {
        public static final int BORROWINGENGLISH=0x7f070006;
        public static final int BORROWINGHINDI=0x7f070007;
        public static final int ENGHLISHQUESTIONS=0x7f070001;
        public static final int HINDIQUETION=0x7f070000;
        public static final int NEGATIVEENGLISH=0x7f070008;
        public static final int NEGATIVEHINDI=0x7f070009;
        public static final int POSITIVEHINDI=0x7f07000b;
        public static final int POSITIVENGLISH=0x7f07000a;
        public static final int SAVINGENGLISH=0x7f070004;
        public static final int SAVINGHINDI=0x7f070005;
        public static final int SPENDINGENGLISH=0x7f070003;
        public static final int SPENDINGHINDI=0x7f070002;
        public static final int STARPOINTENGLISH=0x7f07000c;
        public static final int STARPOINTHINDI=0x7f07000d;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060002;
        public static final int transparent=0x7f060000;
        public static final int white=0x7f060001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about_dn=0x7f020001;
        public static final int about_up=0x7f020002;
        public static final int alerticon=0x7f020003;
        public static final int amort=0x7f020004;
        public static final int asale=0x7f020005;
        public static final int assets=0x7f020006;
        public static final int assets_n=0x7f020007;
        public static final int assets_o=0x7f020008;
        public static final int backgroundimg=0x7f020009;
        public static final int bank=0x7f02000a;
        public static final int button_about=0x7f02000b;
        public static final int button_assets=0x7f02000c;
        public static final int button_directiondown=0x7f02000d;
        public static final int button_directionleft=0x7f02000e;
        public static final int button_directionright=0x7f02000f;
        public static final int button_directionup=0x7f020010;
        public static final int button_highscore=0x7f020011;
        public static final int button_instruct=0x7f020012;
        public static final int button_play=0x7f020013;
        public static final int button_question=0x7f020014;
        public static final int button_status=0x7f020015;
        public static final int d00=0x7f020016;
        public static final int d01=0x7f020017;
        public static final int d02=0x7f020018;
        public static final int d03=0x7f020019;
        public static final int d04=0x7f02001a;
        public static final int d05=0x7f02001b;
        public static final int dice00=0x7f02001c;
        public static final int dice01=0x7f02001d;
        public static final int dice02=0x7f02001e;
        public static final int dice03=0x7f02001f;
        public static final int dice04=0x7f020020;
        public static final int dice05=0x7f020021;
        public static final int dice06=0x7f020022;
        public static final int dice07=0x7f020023;
        public static final int dice08=0x7f020024;
        public static final int dice09=0x7f020025;
        public static final int dice10=0x7f020026;
        public static final int dice11=0x7f020027;
        public static final int dice12=0x7f020028;
        public static final int dice13=0x7f020029;
        public static final int dice14=0x7f02002a;
        public static final int dice15=0x7f02002b;
        public static final int dice16=0x7f02002c;
        public static final int dice17=0x7f02002d;
        public static final int dice18=0x7f02002e;
        public static final int dice19=0x7f02002f;
        public static final int diceanimationx=0x7f020030;
        public static final int dicefinal=0x7f020031;
        public static final int directiondown=0x7f020032;
        public static final int directiondown_dn=0x7f020033;
        public static final int directionleft=0x7f020034;
        public static final int directionleft_dn=0x7f020035;
        public static final int directionright=0x7f020036;
        public static final int directionright_dn=0x7f020037;
        public static final int directionup=0x7f020038;
        public static final int directionup_dn=0x7f020039;
        public static final int editbox=0x7f02003a;
        public static final int game=0x7f02003b;
        public static final int hcash=0x7f02003c;
        public static final int highsc_dn=0x7f02003d;
        public static final int highsc_up=0x7f02003e;
        public static final int hscore=0x7f02003f;
        public static final int ic_launcher=0x7f020040;
        public static final int inst=0x7f020041;
        public static final int instn_dn=0x7f020042;
        public static final int instn_up=0x7f020043;
        public static final int liab=0x7f020044;
        public static final int mansprite=0x7f020045;
        public static final int msg=0x7f020046;
        public static final int msgbox=0x7f020047;
        public static final int no=0x7f020048;
        public static final int play=0x7f020049;
        public static final int play_dn=0x7f02004a;
        public static final int play_up=0x7f02004b;
        public static final int quest=0x7f02004c;
        public static final int quest_dn=0x7f02004d;
        public static final int quest_up=0x7f02004e;
        public static final int rolldiceimg=0x7f02004f;
        public static final int room=0x7f020050;
        public static final int smily001=0x7f020051;
        public static final int smily002=0x7f020052;
        public static final int smily003=0x7f020053;
        public static final int splesh=0x7f020054;
        public static final int staricon=0x7f020055;
        public static final int status_n=0x7f020056;
        public static final int status_o=0x7f020057;
        public static final int tilebase=0x7f020058;
        public static final int tilesimagesnew=0x7f020059;
        public static final int tilesimagesnewx=0x7f02005a;
        public static final int yes=0x7f02005b;
    }
    public static final class id {
        public static final int ImageView01=0x7f0a000b;
        public static final int ImageView02=0x7f0a0007;
        public static final int ImageView03=0x7f0a0003;
        public static final int LinearLayOut11=0x7f0a0031;
        public static final int TableRow02=0x7f0a0006;
        public static final int TableRow03=0x7f0a0002;
        public static final int TextView02=0x7f0a0008;
        public static final int TextView03=0x7f0a0004;
        public static final int action_settings=0x7f0a003e;
        public static final int button3=0x7f0a0019;
        public static final int button4=0x7f0a001a;
        public static final int buttonAns1=0x7f0a0027;
        public static final int buttonAns2=0x7f0a0018;
        public static final int buttonAseetDetails=0x7f0a0012;
        public static final int buttonDeposite=0x7f0a0014;
        public static final int button_languageEng=0x7f0a002f;
        public static final int button_languageHind=0x7f0a0025;
        public static final int button_toastMessage=0x7f0a001d;
        public static final int buttonwithdraw=0x7f0a001c;
        public static final int dialogButton=0x7f0a0017;
        public static final int dialogMessage=0x7f0a0000;
        public static final int diceLayout=0x7f0a002b;
        public static final int editTextDepositeAmount=0x7f0a0013;
        public static final int frameLayout1=0x7f0a0023;
        public static final int gameScreen1=0x7f0a0016;
        public static final int imageDice=0x7f0a002c;
        public static final int imageRollDice=0x7f0a002d;
        public static final int messageTitle=0x7f0a0024;
        public static final int msgLayout=0x7f0a0034;
        public static final int msgTextMessage=0x7f0a0036;
        public static final int msgTextTitle=0x7f0a0037;
        public static final int msgimageView=0x7f0a000f;
        public static final int relativeLayout1=0x7f0a0035;
        public static final int rollDiceButton=0x7f0a002a;
        public static final int rollDiceCanvas1=0x7f0a0029;
        public static final int simpleMessageLayout=0x7f0a0030;
        public static final int tableLayout1=0x7f0a0001;
        public static final int tableRowAssets=0x7f0a000a;
        public static final int tableRowBank=0x7f0a000e;
        public static final int textViewAns1=0x7f0a001b;
        public static final int textViewAssets=0x7f0a0009;
        public static final int textViewCashInHand=0x7f0a0005;
        public static final int textViewCashinBank=0x7f0a0020;
        public static final int textViewCashinHand=0x7f0a001f;
        public static final int textViewCountDownTime=0x7f0a0022;
        public static final int textViewDice=0x7f0a001e;
        public static final int textViewDice1=0x7f0a0028;
        public static final int textViewLiabilities=0x7f0a0021;
        public static final int textViewMessage=0x7f0a0033;
        public static final int textViewQuestion=0x7f0a0026;
        public static final int textViewTitle=0x7f0a0032;
        public static final int textViewTotalInBank=0x7f0a0011;
        public static final int textViewTotalLiabilities=0x7f0a000d;
        public static final int textView_selectlang=0x7f0a002e;
        public static final int txtAssets=0x7f0a000c;
        public static final int txtBank=0x7f0a0038;
        public static final int txtEntry=0x7f0a0015;
        public static final int upperlayout=0x7f0a003b;
        public static final int upperrely=0x7f0a0039;
        public static final int yasNoMessage=0x7f0a003a;
        public static final int yesNoNO=0x7f0a003d;
        public static final int yesNoTitle=0x7f0a0010;
        public static final int yesNoYES=0x7f0a003c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int asset_screen=0x7f030001;
        public static final int deposite_money=0x7f030002;
        public static final int entry_txt=0x7f030003;
        public static final int game_screen=0x7f030004;
        public static final int general_screen=0x7f030005;
        public static final int main_menu=0x7f030006;
        public static final int normalmessage=0x7f030007;
        public static final int questionanswer=0x7f030008;
        public static final int rolldice=0x7f030009;
        public static final int rolldice_new=0x7f03000a;
        public static final int select_language=0x7f03000b;
        public static final int simplemessage=0x7f03000c;
        public static final int toast_message=0x7f03000d;
        public static final int withdraw_amount=0x7f03000e;
        public static final int yes_no_box=0x7f03000f;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int AboutString=0x7f05000b;
        public static final int InstructionHindi=0x7f05000a;
        public static final int Instructions=0x7f050009;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int btnDown=0x7f050007;
        public static final int btnLeft=0x7f050006;
        public static final int btnRight=0x7f050005;
        public static final int btnUP=0x7f050004;
        public static final int hello_world=0x7f050002;
        public static final int rolldice=0x7f050008;
        public static final int splash=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
