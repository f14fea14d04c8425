/*
 * Handles every button press in the window. One shared listener reads the pressed VButton's id,
 * runs the matching action and prints how long it took. Actions read the message and keyword
 * widgets from VandalComponents, build a fresh Vigenere and either write its result to the output
 * area or hand it to a DialerTask. The static mVigenere is shared state: VandalGUI seeds it
 * through giveVigenere, and later runs replace it. Input problems are reported through VError
 * dialogs.
 */
package com.elrenia.CSC483.vandal.gui;

import com.elrenia.CSC483.vandal.gui.components.VButton;
import com.elrenia.CSC483.vandal.main.Vandal;
import com.elrenia.CSC483.vandal.task.DialerTask;
import com.elrenia.CSC483.viginere.Vigenere;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class VandalActions {
	
	private static Vigenere mVigenere;
	
	public static void giveVigenere(Vigenere v) {
		mVigenere = v;
	}
	
	/**
	 * One listener serves all buttons and dispatches on the VButton id from VandalComponents.Id.
	 * Unknown ids do nothing but are still timed.
	 */
	public static class GlobalButtonListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
			// The cast assumes the listener is only registered on VButtons; any other event source
			// would throw ClassCastException.
			int id = ((VButton)event.getSource()).getId();
			String command = event.getActionCommand();
			long start = System.currentTimeMillis();
			switch(id)
			{
				case VandalComponents.Id.ENCRYPT:
					encrypt();
					break;
				case VandalComponents.Id.NGRAPH:
					getNGraphs();
					break;
				case VandalComponents.Id.DIALER:
					runDialerTask();
					break;
				case VandalComponents.Id.TEST:
					test();
					break;
				case VandalComponents.Id.DECRYPT:
					decrypt();
					break;
				default:
					break;
			}
			
			// Wall-clock milliseconds measured around the switch, so a run of 3ms prints the
			// action command followed by " took 3ms".
			long runTime = System.currentTimeMillis() - start;
			System.out.println(command + " took " + runTime + "ms");
		}
	}
	
	private static void test() {
		// Detaches the chart from the shifter panel, then validates and repaints so the panel lays
		// out again without it.
		VandalComponents.Panels.DIALER_PANEL.remove(VandalComponents.Panels.DIALER_CHART);
		VandalComponents.Panels.DIALER_PANEL.applyValidate().applyRepaint();
	}
	
	private static void runDialerTask()
	{
		String cipherText = VandalComponents.TextAreas.MESSAGE_FIELD.getText();
		
		// An empty message stops here with a dialog; otherwise the cipher is built from the
		// message alone, with no keyword.
		if(cipherText == null || cipherText.equals("")) {
			new VError("You must provide a message in the Message tab.").show();
		} else {
			mVigenere = new Vigenere(cipherText);
			(new DialerTask(VandalComponents.Panels.DIALER_PANEL, mVigenere)).execute();
		}
	}

	private static void encrypt()
	{
		String m = VandalComponents.TextAreas.MESSAGE_FIELD.getText();
		String k = VandalComponents.TextFields.KEYWORD_FIELD.getText();
		boolean errors = false;
		String errMessage = "";
		
		// Both checks always run so that both problems can be shown at once: with both fields
		// empty, the dialog has two lines joined by a newline.
		if(m == null || m.equals("")) {
			errors = true;
			if(!errMessage.equals("")) errMessage += "\n";
			errMessage += "Input field is empty.";
		}
		if(k == null || k.equals("")) {
			errors = true;
			if(!errMessage.equals("")) errMessage += "\n";
			errMessage += "Keyword field is empty.";
		}
		
		if(!errors) {
			// The two-argument constructor takes plaintext and keyword, and encryptPlaintext must
			// run before the ciphertext string is read.
			mVigenere = new Vigenere(m, k);
			mVigenere.encryptPlaintext();
			VandalComponents.TextAreas.OUTPUT_FIELD.setText(mVigenere.getCiphertextString());
		} else {
			new VError(errMessage).show();
		}
	}
	
	private static void decrypt()
	{
		String m = VandalComponents.TextAreas.MESSAGE_FIELD.getText();
		String k = VandalComponents.TextFields.KEYWORD_FIELD.getText();
		boolean errors = false;
		String errMessage = "";
		
		if(m == null || m.equals("")) {
			errors = true;
			if(!errMessage.equals("")) errMessage += "\n";
			errMessage += "Input field is empty.";
		}
		if(k == null || k.equals("")) {
			errors = true;
			if(!errMessage.equals("")) errMessage += "\n";
			errMessage += "Keyword field is empty.";
		}
		
		if(!errors) {
			// Here the message is treated as ciphertext, and the keyword is set separately before
			// decryptCiphertext.
			mVigenere = new Vigenere(m);
			mVigenere.setKeyword(k);
			mVigenere.decryptCiphertext();
			VandalComponents.TextAreas.OUTPUT_FIELD.setText(mVigenere.getPlaintextString());
		} else {
			new VError(errMessage).show();
		}
	}

	private static void getNGraphs()
	{
		// Check n value
		int n = 0;
		try {
			// Non-numeric text leaves n at 0, so it gets the same at-least-2 error as a number
			// that is too small.
			n = Integer.parseInt(VandalComponents.TextFields.N_VALUE_FIELD.getText());
		} catch (NumberFormatException e) {}
		
		if(n < 2) {
			new VError("N-Value must be at least 2.").show();
		} else {
			// The null test looks at the cipher held before this call; only then is it rebuilt
			// from the current message, and the n-graph result goes to standard out.
			if(!cipherIsNull()) {
				// Re-instantiate with current input
				mVigenere = new Vigenere(VandalComponents.TextAreas.MESSAGE_FIELD.getText());
				// Perform N Graph
				System.out.println(mVigenere.createNGraph(n));
			}
		}
	}
	
	private static boolean cipherIsNull()
	{
		boolean isNull = (mVigenere == null);
		if(isNull) {
			new VError("Cipher is null.").show();
		}
		return isNull;
	}

	private static class VError extends JOptionPane {
		
		private static final long serialVersionUID = 1L;
		
		private String mError;
		
		VError(String error) {
			mError = error;
		}
		
		@Override
		public void show() {
			showMessageDialog(null,
				    mError,
				    String.format("%s - Error", Vandal.Strings.APP_NAME),
				    JOptionPane.ERROR_MESSAGE);
		}
	}
}
