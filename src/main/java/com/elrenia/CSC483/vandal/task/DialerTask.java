/*
 * Runs the shift-coincidence analysis of a ciphertext off the event thread, then shows its
 * results. doInBackground asks the Vigenere instance for an evaluated Dialer, keeps the Dialer's
 * text report and turns its counts into a horizontal bar chart. SwingWorker runs done on the event
 * dispatch thread after the background work ends, and done places the chart and report into the
 * shared panels and text area held in VandalComponents. The chart and report fields are written in
 * the background and read only in done.
 */
package com.elrenia.CSC483.vandal.task;

import com.elrenia.CSC483.vandal.gui.VandalComponents;
import com.elrenia.CSC483.vandal.gui.components.VPanel;
import com.elrenia.CSC483.viginere.Vigenere;
import com.elrenia.CSC483.viginere.support.Dialer;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.SwingWorker;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class DialerTask extends SwingWorker<Void,Void>
{
	private Vigenere mVigenere;
	private JFreeChart mChart;
	private String mReport;

	public DialerTask(VPanel dialerPanel, Vigenere v)
	{
		mVigenere = v;
	}

	@Override
	protected Void doInBackground() throws Exception
	{
		runDialerAnalysis();
		return null;
	}

	@Override
	protected void done()
	{
		drawGraphToScreen();
	}

	private void runDialerAnalysis()
	{
		long start = System.currentTimeMillis();

		// Caps the chart at shifts 1 to 49, so a shorter ciphertext gives fewer bars.
		int default_length = 50;

		Dialer dialer = mVigenere.createDialer();
		mReport = dialer.toString();
		createBarGraph(dialer, default_length);

		System.out.println(String.format("Dialer Task took %dms.", (System.currentTimeMillis() - start)));
	}

	private void createBarGraph(Dialer dialer, int length)
	{
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		int[] counts = dialer.getDuplicatesArray();

		// Example: a 30-letter ciphertext gives 30 counts, so length drops to 30 and shifts 1 to
		// 29 are plotted.
		if(counts.length < length)
		{
			length = counts.length;
		}
		
		// Starts at 1 because shift 0 compares the text with itself and matches every letter.
		for(int i = 1; i < length; i++)
		{
			dataset.addValue(new Integer(counts[i]), "Number of Coincidences", String.valueOf(i));
		}

		mChart = ChartFactory.createBarChart("", "Shift", "Number of Coincidences", dataset, PlotOrientation.HORIZONTAL, false, true, false);
	}
	
	private void drawGraphToScreen()
	{
		VandalComponents.Panels.DIALER_CHART.setChart(mChart);
		VandalComponents.TextAreas.DIALER_TEXTAREA.setText(mReport);
		VandalComponents.TextAreas.DIALER_TEXTAREA.setFocusable(false);
		VandalComponents.TextAreas.DIALER_TEXTAREA.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		
		VandalComponents.Panels.DIALER_REPORT
			.applyRemoveAll()
			.applyLayout(new GridLayout(1,2))
			.applyComponent(VandalComponents.Panels.DIALER_CHART)
			.applyComponent(VandalComponents.Scrollers.DIALER_TEXT_SCROLLER)
			.applyRevalidate();

		VandalComponents.Panels.DIALER_PANEL
			.applyRemove(VandalComponents.Panels.DIALER_CHART)
			.applyComponent(BorderLayout.CENTER, VandalComponents.Panels.DIALER_REPORT)
			.applyRevalidate()
			.applyRepaint();
	}

}
