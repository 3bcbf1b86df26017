/*
 * Static shared settings, including the 320 by 480 base size that screen scaling divides by.
 */
package kcc.com.supermarketbully;

public class Const 
{
	static public int WINDOWS_WIDTH = 320;
	static public int WINDOWS_HEIGHT = 480;
	static public int nLineS = 15;
	static public int nBest = 0;
	static public float PI = (float) 3.14159;

	
	static public int nUpTime = 10;
	static public int nDownTime = 4;

	



}
