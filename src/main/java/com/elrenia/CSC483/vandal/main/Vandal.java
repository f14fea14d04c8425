/*
 * Program entry point: main gets a lazily created single instance and runs it, which builds the
 * GUI.
 */
package com.elrenia.CSC483.vandal.main;

import com.elrenia.CSC483.vandal.gui.VandalGUI;

public class Vandal implements Runnable
{	
	private static Vandal mV;
	
	public static class Strings
	{
		public static final String	APP_NAME	= "Vandal";
		public static final String	APP_VERSION	= "0.1";
		public static final String	AUTHOR		= "Jordan Sample";
		public static final String	COPYRIGHT   = "&copy; 2012";
	}
	
	private Vandal()
	{	
		
	}
		
	
	public static Vandal getInstance()
	{
		if(mV == null)
		{
			mV = new Vandal();
		}
		return mV;
	}
	
	@Override
	public void run()
	{
		new VandalGUI();
	}
	
	public static void main(String[] args)
	{
		getInstance().run();
	}
}
