package com.basgeekball.awesomevalidation;

/**
 * Stand-in for the validation styles of the AwesomeValidation library, which can't be had here.
 * TEXT_INPUT_LAYOUT shows each error on the field's TextInputLayout.
 */
public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
