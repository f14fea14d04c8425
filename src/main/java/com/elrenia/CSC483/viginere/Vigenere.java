/*
 * Holds one Vigenère cipher session that either enciphers plaintext with a keyword or takes
 * ciphertext to decipher, and it passes that ciphertext to the analysis helpers. Encryption strips
 * non-letters, lower-cases the text and shifts each letter by the next keyword letter through
 * ViginereSquare, cycling through the keyword. Decryption walks the ciphertext string with the
 * keyword's inverse shifts. Ciphertext is kept both as a character list, which createNGraph and
 * createDialer read, and as a string, which decryption reads. encryptPlaintext and
 * decryptCiphertext report their outcome through Status codes instead of throwing.
 */
package com.elrenia.CSC483.viginere;

import com.elrenia.CSC483.viginere.support.Dialer;
import com.elrenia.CSC483.viginere.support.Keyword;
import com.elrenia.CSC483.viginere.support.NGraphMap;
import com.elrenia.CSC483.viginere.support.ViginereSquare;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class Vigenere
{
	private Keyword mKeyword;
	private String mInstanceId;

	private String mPlaintextString;

	/**
	 * Filled by encrypt or by the decipher constructor, and null in an enciphering instance until
	 * encryptPlaintext runs.
	 */
	private List<Character> mCiphertext;
	private String mCiphertextString;

	private HashMap<Integer, NGraphMap> mNGraphs;
	
	private enum Endec
	{
		ENCIPHER, DECIPHER
	}

	private static class Status
	{
		/**
		 * Codes returned by encryptPlaintext and decryptCiphertext; decryption also returns
		 * ENCRYPT_SUCCESS when it succeeds.
		 */
		public static final int	ENCRYPT_SUCCESS	= 0x01;
		public static final int	NULL_KEYWORD	= 0x02;
		public static final int	NULL_PLAINTEXT	= 0x03;
		public static final int	NULL_CIPHERTEXT	= 0x04;
	}

	public Vigenere(String plaintext, String keyword)// constructor - encipher
	{
		setKeyword(keyword);
		setPlaintextString(plaintext);
		setInstanceId(Endec.ENCIPHER);
	}

	/**
	 * Decipher mode: the text is upper-cased and all but letters stripped. No keyword is set, so
	 * decryptCiphertext reports NULL_KEYWORD until setKeyword is called.
	 */
	public Vigenere(String ciphertext)// constructor - decipher
	{
		mCiphertext = processText(ciphertext);
		setCiphertextString(revertCharList(mCiphertext));
		setInstanceId(Endec.DECIPHER);
	}

	public NGraphMap createNGraph(int n)
	{
		return new NGraphMap(n).collectNGraphs(revertCharList(mCiphertext));
	}
	
	public Dialer createDialer()
	{
		return new Dialer(revertCharList(mCiphertext)).evaluateCiphertext();
	}

	public int encryptPlaintext()
	{
		int status;

		if(mKeyword == null)
		{
			status = Status.NULL_KEYWORD;
		}
		else if(mPlaintextString == null)
		{
			status = Status.NULL_PLAINTEXT;
		}
		else
		{
			encrypt(mKeyword, mPlaintextString);
			mCiphertextString = revertCharList(mCiphertext);
			status = Status.ENCRYPT_SUCCESS;
		}
		return status;
	}

	private void encrypt(Keyword keyword, String plaintext)
	{
		mCiphertext = new LinkedList<Character>();
		String cleanText = cleanupPlaintext(plaintext);

		// Example: keyword "key" gives shifts [10, 4, 24], and letter i uses shift i mod 3, so
		// plaintext "abcd" becomes K, F, A, N.
		int[] alphabets = mKeyword.getAlphabetIndexArray();
		int alphabetIndex = 0;

		for(char c: cleanText.toCharArray())
		{
			mCiphertext.add(ViginereSquare.getCiphertextChar(alphabets[alphabetIndex], c));
			alphabetIndex++;
			alphabetIndex %= alphabets.length;
		}		
	}


	private String cleanupPlaintext(String text)
	{
		String newText = "";

		for(char c: text.toCharArray())
		{
			if(Character.isLetter(c))
			{
				newText += c;
			}
		}
		return newText.toLowerCase();
	}


	public int decryptCiphertext()
	{
		int status;

		if(mKeyword == null)
		{
			status = Status.NULL_KEYWORD;
		}
		else if(mCiphertextString == null)
		{
			status = Status.NULL_CIPHERTEXT;
		}
		else
		{
			decrypt(mKeyword, mCiphertextString);
			status = Status.ENCRYPT_SUCCESS;
		}
		return status;
	}

	private void decrypt(Keyword keyword, String ciphertext)
	{
		mPlaintextString = "";
		// Adding 26 minus a shift undoes that shift mod 26: with keyword "key", ciphertext K gets
		// inverse 16, and (16 + 10) mod 26 = 0 gives A, so the recovered plaintext is upper-case.
		int[] inverses = mKeyword.getAlphabetInverseArray();
		int alphabetIndex = 0;

		for(char c: mCiphertextString.toCharArray())
		{
			mPlaintextString += (ViginereSquare.getPlaintextChar(inverses[alphabetIndex], c));
			alphabetIndex++;
			alphabetIndex %= inverses.length;
		}
	}

	private List<Character> processText(String messageText)
	{
		messageText = messageText.toUpperCase();
		messageText = stripWhiteSpace(messageText);
		LinkedList<Character> charList = new LinkedList<Character>();

		for(char c: messageText.toCharArray())
		{
			// Only letters, as in cleanupPlaintext, so punctuation uses up no keyword positions.
			if(Character.isLetter(c))
			{
				charList.add(c);
			}
		}

		return charList;
	}


	private String stripWhiteSpace(String messageText)
	{
		return messageText.replaceAll("\\s", "");
	}

	private String revertCharList(List<Character> text)
	{
		// A null list returns this placeholder text instead of an empty string.
		String message = " < Empty message > ";
		if(text != null)
		{
			message = "";
			for(Character c: text)
			{
				message += c;
			}
			return message;
		}
		return message;
	}

	public void setKeyword(String keyword)
	{
		// Replaces any earlier keyword; Keyword stores the text lower-cased.
		mKeyword = new Keyword(keyword);
	}


	public String getKeyword()
	{
		return mKeyword.toString();
	}


	public void setPlaintextString(String message)
	{
		this.mPlaintextString = message;
	}


	public String getPlaintextString()
	{
		return mPlaintextString;
	}


	public void setCiphertextString(String message)
	{
		this.mCiphertextString = message;
	}


	public String getCiphertextString()
	{
		return mCiphertextString;
	}

	private void setInstanceId(Endec endec)
	{
		LocalDateTime now = LocalDateTime.now();
		int year = now.getYear();
		int month = now.getMonthValue();
		int day = now.getDayOfMonth();
		int hour = now.getHour();
		int minute = now.getMinute();
		// The fields are not padded, so month 1, day 3, hour 9 and minute 5 run together as the
		// year followed by 1395.
		String timestamp = String.format("%d%d%d%d%d", year, month, day, hour, minute);
		mInstanceId = String.format("%s %s", endec.toString(), timestamp);
	}

	public String getInstanceId()
	{
		return mInstanceId;
	}

}
