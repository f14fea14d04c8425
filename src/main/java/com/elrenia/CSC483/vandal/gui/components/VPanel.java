/*
 * Swing panel whose layout, add, remove, validate and repaint wrappers return the panel, so a
 * caller can rebuild its contents in one chained expression.
 */
package com.elrenia.CSC483.vandal.gui.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class VPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	public VPanel applyLayout(LayoutManager manager)
	{
		this.setLayout(manager);
		// Each layout change also resets the background to white, so a panel set up through
		// applyLayout ends up white.
		this.setBackground(Color.WHITE);
		return this;
	}
	
	public VPanel applyComponent(Component component)
	{
		this.add(component);
		return this;
	}
	
	public VPanel applyComponent(String borderRegion, Component component)
	{
		this.add(component, borderRegion);
		return this;
	}
	
	public VPanel applyRemove(Component component)
	{
		this.remove(component);
		return this;
	}
	
	public VPanel applyRemoveAll()
	{
		this.removeAll();
		return this;
	}
	
	public VPanel applyValidate()
	{
		this.validate();
		return this;
	}
	
	public VPanel applyRevalidate()
	{
		this.revalidate();
		return this;
	}
	
	public VPanel applyRepaint()
	{
		this.repaint();
		return this;
	}

}
