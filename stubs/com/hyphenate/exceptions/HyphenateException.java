// Stand-in for com.hyphenate.exceptions.HyphenateException (Hyphenate chat SDK): what the local
// chat client throws when a call cannot be done (e.g. a group it does not know).
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
