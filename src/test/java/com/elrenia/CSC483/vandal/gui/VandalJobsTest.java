/*
 * Drives the GUI's jobs end to end by filling the shared static message, keyword and N fields,
 * clicking the real buttons and reading the output areas or captured standard output. Components
 * are built once for the whole class, and a Vigenere instance is handed to the actions before any
 * test runs. Standard output is swapped for an in-memory stream around each test, so the timing
 * lines the jobs print can be checked. The shifter job finishes later than its click, so its test
 * polls until the result appears.
 */
package com.elrenia.CSC483.vandal.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elrenia.CSC483.viginere.Vigenere;
import com.elrenia.CSC483.viginere.support.NGraphMap;

import java.awt.HeadlessException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs through the real fields and buttons, joined as VandalGUI joins them.
 */
public class VandalJobsTest
{
	/**
	 * JUnit builds a new instance for each test, so this buffer starts empty every time; the error
	 * test relies on that to assert that nothing was printed.
	 */
	private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();
	/**
	 * Holds the real stdout so restoreOut can put it back after each test.
	 */
	private PrintStream mStdout;

	@BeforeClass
	public static void setUpOnce()
	{
		VandalComponents.setup();
		VandalActions.giveVigenere(new Vigenere("YLMFH VEMIZ"));
	}

	@Before
	public void captureOut()
	{
		mStdout = System.out;
		System.setOut(new PrintStream(mOut, true));
	}

	@After
	public void restoreOut()
	{
		System.setOut(mStdout);
	}

	/**
	 * Sets the two fields that the jobs read; passing an empty string is how the tests reach the
	 * error paths.
	 */
	private static void fill(String input, String keyword)
	{
		VandalComponents.TextAreas.MESSAGE_FIELD.setText(input);
		VandalComponents.TextFields.KEYWORD_FIELD.setText(keyword);
	}

	@Test
	public void encryptCyclesKeywordOverLettersOnly()
	{
		// Only the letters are kept and capitalised, and the keyword steps once per letter: A+K
		// gives K, T+E gives X, and T+Y gives 43 mod 26 = 17, which is R.
		fill("Attack at dawn, attack at dusk", "key");
		VandalComponents.Buttons.ENCRYPT_BUTTON.doClick();
		assertEquals("KXRKGIKXBKALKXRKGIKXBEWI", VandalComponents.TextAreas.OUTPUT_FIELD.getText());
		assertTrue(mOut.toString().contains("Encrypt took "));
	}

	@Test
	public void decryptGivesCapitalPlaintext()
	{
		// Lowercase, spaced input with an uppercase keyword still decrypts to capital letters with
		// no spaces.
		fill("kxrkg ikxbk alkxr kgikx bewi", "KEY");
		VandalComponents.Buttons.DECRYPT_BUTTON.doClick();
		assertEquals("ATTACKATDAWNATTACKATDUSK", VandalComponents.TextAreas.OUTPUT_FIELD.getText());
	}

	@Test
	public void runShifterReportsEveryShiftAndChartsAtMost49() throws Exception
	{
		// Sixty letters alternating a and b: even shifts line up all 60 letters and odd shifts
		// line up none, for shifts 1 through 59.
		fill("ab".repeat(30), "");
		VandalComponents.Buttons.DIALER_BUTTON.doClick();
		// A one-element array lets the lambda that runs on the event thread hand the text back.
		String[] report = new String[1];
		// A twenty-second limit makes a hung job fail the test instead of blocking the run.
		long deadline = System.currentTimeMillis() + 20000;
		while(!mOut.toString().contains("Dialer Task took") || report[0] == null || report[0].isEmpty())
		{
			if(System.currentTimeMillis() > deadline) fail("The shifter never finished");
			Thread.sleep(50);
			// invokeAndWait reads the text on the event thread, after any updates already queued
			// there.
			SwingUtilities.invokeAndWait(() -> report[0] = VandalComponents.TextAreas.DIALER_TEXTAREA.getText());
		}
		assertTrue(report[0].startsWith(" Shift 1 : 0\n Shift 2 : 60\n Shift 3 : 0\n"));
		assertTrue(report[0].endsWith(" Shift 58 : 60\n Shift 59 : 0\n"));
		CategoryPlot plot = VandalComponents.Panels.DIALER_CHART.getChart().getCategoryPlot();
		assertEquals(PlotOrientation.HORIZONTAL, plot.getOrientation());
		// The report lists 59 shifts, but the chart holds only 49 categories.
		assertEquals(49, plot.getDataset().getColumnCount());
		assertEquals(VandalComponents.Panels.DIALER_REPORT, VandalComponents.Panels.DIALER_CHART.getParent());
	}

	@Test
	public void nGraphsPrintsLengthsAndRepeats()
	{
		// ABC repeats at 0, 24 and 42: distances 24 and 18, whose GCD 6 is the third count of 6.
		assertTrue(SwingUtilities.isDescendingFrom(VandalComponents.Buttons.NGRAPH_BUTTON, VandalComponents.TABS.getComponentAt(1)));
		fill("abc defghijklmnopqrstuvwx ABC xwvutsrqponmlkj abc", "");
		VandalComponents.TextFields.N_VALUE_FIELD.setText("3");
		VandalComponents.Buttons.NGRAPH_BUTTON.doClick();
		String out = mOut.toString();
		// The repeat positions are listed from last to first.
		assertTrue(out.contains("6 -> 3 times\n\n\nABC: 42, 24, 0\n"));
		assertTrue(out.contains("Get N-Graphs took "));
		// A second call counts afresh instead of adding to the first.
		NGraphMap map = new Vigenere("abc defghijklmnopqrstuvwx ABC xwvutsrqponmlkj abc").createNGraph(3);
		// This first result is discarded; only the second call is checked.
		map.getKeywordLengths();
		assertEquals("{6=3}", map.getKeywordLengths().toString());
	}

	@Test
	public void emptyFieldsAndSmallNShowAnErrorInsteadOfWorking()
	{
		// A marker value that must survive every refused click.
		VandalComponents.TextAreas.OUTPUT_FIELD.setText("before");
		fill("attack", "");
		assertErrorDialog(VandalComponents.Buttons.ENCRYPT_BUTTON);
		fill("", "key");
		assertErrorDialog(VandalComponents.Buttons.DECRYPT_BUTTON);
		assertErrorDialog(VandalComponents.Buttons.DIALER_BUTTON);
		assertEquals("before", VandalComponents.TextAreas.OUTPUT_FIELD.getText());
		fill("abcabc", "");
		// An N of 1 is refused, and so is a value that is not a number.
		VandalComponents.TextFields.N_VALUE_FIELD.setText("1");
		assertErrorDialog(VandalComponents.Buttons.NGRAPH_BUTTON);
		VandalComponents.TextFields.N_VALUE_FIELD.setText("three");
		assertErrorDialog(VandalComponents.Buttons.NGRAPH_BUTTON);
		assertEquals("", mOut.toString());
	}

	/**
	 * Headless, the error dialog throws instead of showing.
	 */
	private static void assertErrorDialog(javax.swing.AbstractButton button)
	{
		try
		{
			button.doClick();
			fail(button.getText() + " showed no error");
		}
		catch(HeadlessException expected)
		{
		}
	}
}
