/*
 * Wraps a single view component in a standard Swing scroll pane, adding no behaviour of its own.
 */
package com.elrenia.CSC483.vandal.gui.components;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * JScrollPane around one view component.
 */
public class VScrollPane extends JScrollPane
{
	private static final long serialVersionUID = 1L;

	public VScrollPane(Component view)
	{
		super(view);
	}
}
