// Stand-in for the B4A class library b4a.select.recognize: tells whether a text is written in Persian letters.
package b4a.select;

import anywheresoftware.b4a.BA;

public class recognize {
	public String _initialize(BA ba) {
		return "";
	}

	/** True when every letter of the text is an Arabic-script (Persian) letter; spaces, digits and marks are allowed. */
	public boolean _checkfarsicharecter(String text) {
		boolean letter = false;
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if (!Character.isLetter(ch)) continue;
			Character.UnicodeBlock b = Character.UnicodeBlock.of(ch);
			if (b != Character.UnicodeBlock.ARABIC && b != Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_A
					&& b != Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_B && b != Character.UnicodeBlock.ARABIC_SUPPLEMENT)
				return false;
			letter = true;
		}
		return letter;
	}
}
