/*
 * Swing button whose setters return the button itself, so an id, label and listener can be set in
 * one chained expression.
 */
package com.elrenia.CSC483.vandal.gui.components;

import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VButton extends JButton
{
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * Caller-chosen id that stays 0 until applyId sets it.
	 */
	private int mButtonId = 0;
	
	public VButton applyId(int id)
	{
		this.mButtonId = id;
		return this;
	}
	
	public int getId()
	{
		return mButtonId;
	}
	
	public VButton applyText(String text)
	{
		this.setText(text);
		return this;
	}
	
	public VButton applyListener(ActionListener al)
	{
		this.addActionListener(al);
		return this;
	}
}
