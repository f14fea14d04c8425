/*
 * Progress bar whose indeterminate-mode setter returns the bar itself, so it can be chained.
 */
package com.elrenia.CSC483.vandal.gui.components;

import javax.swing.JProgressBar;

public class VProgressBar extends JProgressBar
{
	private static final long serialVersionUID = 1L;

	public VProgressBar applyIndeterminate(boolean isIndeterminate)
	{
		this.setIndeterminate(isIndeterminate);
		return this;
	}
	
}
