/*
 * Builds the window's whole Swing widget tree as static singletons, grouped by kind in nested
 * holder classes so actions can reach any widget directly. setup gives the buttons one shared
 * listener, nests the panels, fills the two tabs and styles the text areas. attachToGui then puts
 * the tab pane in the centre of the frame. Because every widget is static there is one set per
 * class loader, and setup has to run before attachToGui or any action reads them.
 */
package com.elrenia.CSC483.vandal.gui;

import com.elrenia.CSC483.vandal.gui.components.VButton;
import com.elrenia.CSC483.vandal.gui.components.VPanel;
import com.elrenia.CSC483.vandal.gui.components.VScrollPane;
import com.elrenia.CSC483.vandal.gui.components.VTabbedPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import org.jfree.chart.ChartPanel;

public class VandalComponents
{
	/**
	 * VandalActions.GlobalButtonListener dispatches on these values.
	 */
	public static class Id
	{
		/**
		 * These ids must stay distinct and match the cases in VandalActions.GlobalButtonListener;
		 * an id without a case is ignored apart from the timing line.
		 */
		public static final int 	ENCRYPT = 		1,
									NGRAPH = 		2,
									DIALER =		3,
									TEST =			4,
									DECRYPT =		5;	
	}
	
	public static class Buttons
	{
		public static final VButton ENCRYPT_BUTTON = new VButton(),
									DECRYPT_BUTTON = new VButton(),
									NGRAPH_BUTTON = new VButton(),
									DIALER_BUTTON = new VButton(),
									TEST_BUTTON = new VButton();
	}
	
	public static class TextFields
	{
		/**
		 * The constructor argument is the column count used for preferred width: 10 columns for n
		 * and 50 for the keyword.
		 */
		public static final JTextField N_VALUE_FIELD = new JTextField(10),
									   KEYWORD_FIELD = new JTextField(50),
									   SHIFT_VALUE_FIELD = new JTextField();
	}
	
	public static class TextAreas
	{
		public static final JTextArea MESSAGE_FIELD = new JTextArea(),
									  OUTPUT_FIELD = new JTextArea(),
									  DIALER_TEXTAREA = new JTextArea();
	}
	
	public static class Scrollers
	{
		public static final JScrollPane DIALER_TEXT_SCROLLER = new VScrollPane(TextAreas.DIALER_TEXTAREA);
	}
	
	public static class Panels
	{
		public static final VPanel DIALER_PANEL = new VPanel(),
									DIALER_BUTTON_PANEL = new VPanel(),
									DIALER_LOAD_PANEL = new VPanel();
		/**
		 * Starts with no chart (null); the test action removes it from DIALER_PANEL.
		 */
		public static final ChartPanel DIALER_CHART = new ChartPanel(null);
		public static final VPanel DIALER_REPORT = new VPanel(),
									NGRAPH_PANEL = new VPanel(),
									TEXT_PANEL = new VPanel(),
									KEYWORD_PANEL = new VPanel(),
									INPUT_MESSAGE_PANEL = new VPanel(),
									OUTPUT_MESSAGE_PANEL = new VPanel(),
									MESSAGE_PANEL = new VPanel(),
									MESSAGE_BUTTON_PANEL = new VPanel();
	}
	
	public static final VTabbedPane TABS = new VTabbedPane();
	
	public static void setup() {
		// Order matters: buttons get their ids and listener first, then panels nest those buttons
		// and each other, and then tabs add the finished panels.
		setupButtons();
		setupPanels();
		setupTabs();
		setTextAreas();
	}
	
	public static void attachToGui(VandalGUI gui) {
		gui.add(TABS, BorderLayout.CENTER);
	}
	
	private static void setupTabs() {
		TABS
		.applyTabPlacement(JTabbedPane.TOP)
		.applyTab("Message", "Encrypt or Decrypt a message.", null, Panels.TEXT_PANEL)
		.applyTab("Shifter", "Run a shift analysis on input text.", null, Panels.DIALER_PANEL);
	}
	
	private static void setupButtons() {
		// One listener instance serves all five buttons and tells them apart only by the id
		// applied here.
		VandalActions.GlobalButtonListener forAllButtons = new VandalActions.GlobalButtonListener();
		Buttons.ENCRYPT_BUTTON
		.applyId(Id.ENCRYPT)
		.applyText("Encrypt")
		.applyListener(forAllButtons);
	
		Buttons.DECRYPT_BUTTON
		.applyId(Id.DECRYPT)
		.applyText("Decrypt")
		.applyListener(forAllButtons);
	
		Buttons.NGRAPH_BUTTON
		.applyId(Id.NGRAPH)
		.applyText("Get N-Graphs")
		.applyListener(forAllButtons);
		
		Buttons.DIALER_BUTTON
		.applyId(Id.DIALER)
		.applyText("Run Shifter")
		.applyListener(forAllButtons);
		
		Buttons.TEST_BUTTON
		.applyId(Id.TEST)
		.applyText("TEST")
		.applyListener(forAllButtons);
	}

	private static void setTextAreas() {
		TextAreas.MESSAGE_FIELD.setBorder(new EmptyBorder(10, 10, 10, 10));
		// The output area is read-only to the user; actions fill it through setText.
		TextAreas.OUTPUT_FIELD.setEditable(false);
		TextAreas.OUTPUT_FIELD.setBorder(new EmptyBorder(10, 10, 10, 10));
	}
	
	private static void setupPanels() {
		Panels.DIALER_BUTTON_PANEL
		.applyLayout(new FlowLayout(FlowLayout.LEFT))
		.applyComponent(Buttons.DIALER_BUTTON)
		.applyComponent(Panels.NGRAPH_PANEL);
		
		Panels.DIALER_PANEL
		.applyLayout(new BorderLayout())
		.applyComponent(BorderLayout.NORTH, Panels.DIALER_BUTTON_PANEL);
		
		Panels.KEYWORD_PANEL
		.applyLayout(new FlowLayout(FlowLayout.LEFT))
		.applyComponent(new JLabel("Keyword: "))
		.applyComponent(TextFields.KEYWORD_FIELD);
		
		// GridLayout(1, 1) makes the scroll pane fill the whole titled panel.
		Panels.INPUT_MESSAGE_PANEL
		.applyLayout(new GridLayout(1, 1))
		.applyComponent(new VScrollPane(TextAreas.MESSAGE_FIELD))
		.setBorder(new TitledBorder("Input"));
		
		Panels.OUTPUT_MESSAGE_PANEL
		.applyLayout(new GridLayout(1, 1))
		.applyComponent(new VScrollPane(TextAreas.OUTPUT_FIELD))
		.setBorder(new TitledBorder("Output"));
		
		// Two rows, one column and 10px gaps: input sits above output, and each gets half the
		// height.
		Panels.MESSAGE_PANEL
		.applyLayout(new GridLayout(2, 1, 10, 10))
		.applyComponent(Panels.INPUT_MESSAGE_PANEL)
		.applyComponent(Panels.OUTPUT_MESSAGE_PANEL);
		
		Panels.MESSAGE_BUTTON_PANEL
		.applyLayout(new GridLayout(1, 2, 10, 10))
		.applyComponent(Buttons.ENCRYPT_BUTTON)
		.applyComponent(Buttons.DECRYPT_BUTTON);
		
		// The keyword row is on top, input and output fill the stretching centre, and the encrypt
		// and decrypt buttons run along the bottom.
		Panels.TEXT_PANEL
		.applyLayout(new BorderLayout())
		.applyComponent(BorderLayout.NORTH, Panels.KEYWORD_PANEL)
		.applyComponent(BorderLayout.CENTER, Panels.MESSAGE_PANEL)
		.applyComponent(BorderLayout.SOUTH, Panels.MESSAGE_BUTTON_PANEL);
		
		Panels.NGRAPH_PANEL
		.applyLayout(new FlowLayout(FlowLayout.LEFT, 0, 0))
		.applyComponent(TextFields.N_VALUE_FIELD)
		.applyComponent(Buttons.NGRAPH_BUTTON);
	}
}
