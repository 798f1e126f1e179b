/*
 * Holds public static, non-final values that any class can read or reassign: a screen size, cash,
 * bank, asset, liability and mortgage figures, and a language flag.
 */
package com.zenvovan.aif.util;

public class	Constants	
{

	public	static long width	=	320;
	public	static long height	=	480;
	

	public	static	int	totalAssets	=	50000;
	public	static int	totalCashinHand	=	10000;
	public	static int totalCashinHandInit	=	10000;
	public	static int	totalinBank		=	500;
	public	static int	totalLiability	=	12;
	public	static int	totalLiabilityInit	=	12;
	public	static int	totalMortgage	=	40000;
	
	public	static	boolean	isEnglish	=	true;
	
}
