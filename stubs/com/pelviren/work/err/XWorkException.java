// Stand-in for the maker's framework class com.pelviren.work.err.XWorkException (not the original): an error with a message for the user.
package com.pelviren.work.err;

public class XWorkException extends Exception {
	public XWorkException(String message) {
		super(message);
	}
}
