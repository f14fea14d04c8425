/*
 * Creates the main application frame. It sizes and centres the window, builds and attaches the
 * shared widgets from VandalComponents, prepares an initial Vigenere cipher and passes it to
 * VandalActions, then shows the frame. The frame listens to its own component events and reacts
 * only to resizes, by laying out the shifter panel again.
 */
package com.elrenia.CSC483.vandal.gui;

import com.elrenia.CSC483.viginere.Vigenere;

import java.awt.BorderLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JFrame;

public class VandalGUI extends JFrame implements ComponentListener
{
	private static final long serialVersionUID = -8899243365606785352L;
	
	/**
	 * Compile-time switch: when true, the constructor loads the debug cipher, built with a
	 * keyword, instead of the default message.
	 */
	private static final boolean debug = false; // Set dev environment
	private Vigenere mViginere;
	
	public VandalGUI()
	{
		// Window properties and layout are set before VandalComponents adds the tab pane to the
		// frame's centre.
		initWindow();
		VandalComponents.setup();
		VandalComponents.attachToGui(this);
		if(debug) loadDebugState();
		else {
			// Instantiate with default message
			mViginere = new Vigenere("YLMFH VEMIZ FDIYY YKCRY YNZMJ LMEDT ZWLMO "
					+ "JRBAT PDJEZ UAEYI WKJXI YNROU HQXNX BWXEY SSCFV IOYSL SRXSF "
					+ "XQLAE DXITW VXPIX PJXIQ NRIDB WEXMV LAIDJ EZUAJ ZWRSM LJTKX "
					+ "PHKID NHMFM EYIII UAATQ PJWOM DNXQF ZXSJG IEIYD NRBZX RPCXN "
					+ "WPAPJ OAGGI ZKXPW MLCJI KSGHT IEBWL GLSRW LRIEG IZWOI LQILS "
					+ "LLPME AFHXS FHIFH TATVB MGMED XWAGJ ZWQPA LGFWV MFMIX UPWQX "
					+ "VEMIW LAICY AWSKI OWNWF TXSFR KYBFC FPBWK TCJWQ VXRET JNJHW "
					+ "EGYZY LXLYI CFBZP WWQLR MYREZ QEEYI EVVWV OFZQV EITXP MJIVP "
					+ "XMLWG XZKJM JKMDX XILXY YNZMJ LMEDM VTBKC FTQVL QTHLQ YTREM "
					+ "VWMZL ZZXBZ XWPFV KZIVZ HIAKP ISFZM TXIYY LZAEP PIAQL AXSJG "
					+ "IDBFP WSNLA SDJMV LXVPX XMVBR WJELA GKYPY ASBHA WIAAW IYYMI "
					+ "DLILW GPSGH DHVMW GMYLG WEFME YIMUA ETWQI JMMYG YBDXV PFGPG "
					+ "YXSJW MXBRL QMALL LLXXP WXBAJ VQWGG PFRLS UMWNX GFHXZ SPGLH "
					+ "WFXXI AGXSJ YVAOI CXMBQ LQZRI VLNQM ZXBGM EVJMB LHEHM STWGI "
					+ "HQIDW EHFWM VYMLP NVDAL MEXXP WYMYF PQKMW HNPTE XIEBM BZMLP "
					+ "ZRQNX VDNXG KKIRJ RBKTH XNRQK MVLYS ZKTGL IIUAV HPFRA XTGFQ "
					+ "XGKME QKEVV LXFII VLLED BITDT WXJQJ WKWZK XPWUY DNRMK LKZAI "
					+ "ZFFIY YEVVZ IYJVI DVSXR YVAMC");
		}
		// Hands over the cipher so the n-graph action finds a non-null one even before the user
		// has run anything else.
		VandalActions.giveVigenere(mViginere);
		// Called last so the frame appears with all components already attached.
		setVisible(true);
	}
	
	private void initWindow()
	{
		// Set JFrame properties
		setTitle("Vandal");
		setSize(1000, 800);
		// A null reference component centres the frame on the screen; this has to follow setSize
		// so the centring uses the final size.
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setLayout(new BorderLayout());
		
		// Registers the frame as its own listener so componentResized below receives size changes.
		addComponentListener(this);
	}
	
	private void loadDebugState()
	{
		String plaintext = "YLMFH VEMIZ FDIYY YKCRY YNZMJ LMEDT ZWLMO JRBAT PDJEZ UAEYI WKJXI YNROU HQXNX BWXEY SSCFV IOYSL SRXSF XQLAE DXITW VXPIX PJXIQ NRIDB WEXMV LAIDJ EZUAJ ZWRSM LJTKX PHKID NHMFM EYIII UAATQ PJWOM DNXQF ZXSJG IEIYD NRBZX RPCXN WPAPJ OAGGI ZKXPW MLCJI KSGHT IEBWL GLSRW LRIEG IZWOI LQILS LLPME AFHXS FHIFH TATVB MGMED XWAGJ ZWQPA LGFWV MFMIX UPWQX VEMIW LAICY AWSKI OWNWF TXSFR KYBFC FPBWK TCJWQ VXRET JNJHW EGYZY LXLYI CFBZP WWQLR MYREZ QEEYI EVVWV OFZQV EITXP MJIVP XMLWG XZKJM JKMDX XILXY YNZMJ LMEDM VTBKC FTQVL QTHLQ YTREM VWMZL ZZXBZ XWPFV KZIVZ HIAKP ISFZM TXIYY LZAEP PIAQL AXSJG IDBFP WSNLA SDJMV LXVPX XMVBR WJELA GKYPY ASBHA WIAAW IYYMI DLILW GPSGH DHVMW GMYLG WEFME YIMUA ETWQI JMMYG YBDXV PFGPG YXSJW MXBRL QMALL LLXXP WXBAJ VQWGG PFRLS UMWNX GFHXZ SPGLH WFXXI AGXSJ YVAOI CXMBQ LQZRI VLNQM ZXBGM EVJMB LHEHM STWGI HQIDW EHFWM VYMLP NVDAL MEXXP WYMYF PQKMW HNPTE XIEBM BZMLP ZRQNX VDNXG KKIRJ RBKTH XNRQK MVLYS ZKTGL IIUAV HPFRA XTGFQ XGKME QKEVV LXFII VLLED BITDT WXJQJ WKWZK XPWUY DNRMK LKZAI ZFFIY YEVVZ IYJVI DVSXR YVAMC";
		String keyword = "Jane";
		
		mViginere = new Vigenere(plaintext, keyword);
	}

	@Override
	public void componentHidden(ComponentEvent e) {
	}

	@Override
	public void componentMoved(ComponentEvent e) {
	}

	@Override
	public void componentResized(ComponentEvent e) {
		// Revalidating and then repainting makes the shifter panel recompute its layout and redraw
		// at the new window size.
		VandalComponents.Panels.DIALER_PANEL.applyRevalidate().applyRepaint();
	}

	@Override
	public void componentShown(ComponentEvent e) {
	}
}
