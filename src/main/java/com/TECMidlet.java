/*
 * MIDlet entry point that builds the main canvas and shows it on the display when started.
 */
package com;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TECMidlet extends MIDlet{
	public static Display display;
	public static TECMidlet midlet ;
	public TrackEveryCoinCanvas maincanvas;
	static String str;
	
	public TECMidlet()
	{
		// SyncXml's initializer reads this static, so it must be set before any SyncXml is
		// created.
		midlet = this;
		maincanvas = new TrackEveryCoinCanvas(str,0,0,0,0);
		
	}
	public void startApp()
	{
		
		display=Display.getDisplay(this);
		display.setCurrent(maincanvas);
		
	}
	public void pauseApp()
	{
		
	}
	public void destroyApp(boolean unconditional) 
	{
		notifyDestroyed();
	}
}
