/*
 * Static scale factors from the real screen to the base size, set once at activity creation.
 */
package kcc.com.supermarketbully;

public class Global 
{
	static public  float g_rScaleX = 0;
	static public  float g_rScaleY = 0;
	
	static public float rWindV = 0;
	
	public float g_rCameraWidth = 0;
}
