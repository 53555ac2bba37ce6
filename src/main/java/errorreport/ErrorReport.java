package errorreport;

/** The request code of an error report the file manager sends. */
public final class ErrorReport {
    public static final int CODE = 1001;

    private ErrorReport() {
    }
}
