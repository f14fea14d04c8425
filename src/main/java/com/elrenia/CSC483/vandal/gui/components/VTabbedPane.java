/*
 * Tabbed pane with chainable setters for tab placement and for adding tabs.
 */
package com.elrenia.CSC483.vandal.gui.components;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

public class VTabbedPane extends JTabbedPane
{
	private static final long serialVersionUID = 1L;

	public VTabbedPane applyTabPlacement(int tabPlacement)
	{
		this.setTabPlacement(tabPlacement);
		return this;
	}
	
	public VTabbedPane applyTab(String title, String tip, Icon icon, Component tab)
	{
		// The arguments are reordered here because JTabbedPane.addTab takes the icon and component
		// before the tooltip.
		this.addTab(title, icon, tab, tip);
		return this;
	}
}
