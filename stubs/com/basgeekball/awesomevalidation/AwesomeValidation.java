package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Stand-in for the AwesomeValidation library, which can't be had here. It keeps one rule per field
 * (a TextInputLayout found by id and a pattern its whole text must match); validate puts the
 * rule's message on every field that fails and clears it on the others, clear takes all the
 * messages away.
 */
public class AwesomeValidation {
    private final ValidationStyle style;
    private final ArrayList<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule((TextInputLayout) activity.findViewById(viewId), pattern, activity.getString(errMsgId)));
    }

    // True when every field passes.
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            EditText editText = rule.layout.getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            if (rule.pattern.matcher(text).matches()) {
                rule.layout.setError(null);
            } else {
                rule.layout.setError(rule.message);
                valid = false;
            }
        }
        return valid;
    }

    public void clear() {
        for (Rule rule : rules) {
            rule.layout.setError(null);
        }
    }

    private static final class Rule {
        final TextInputLayout layout;
        final Pattern pattern;
        final String message;

        Rule(TextInputLayout layout, Pattern pattern, String message) {
            this.layout = layout;
            this.pattern = pattern;
            this.message = message;
        }
    }
}
