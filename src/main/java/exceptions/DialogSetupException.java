package exceptions;

/** A sheet that could not be set up (SniffAudioFragment catches it with NullPointerException). */
public class DialogSetupException extends RuntimeException {
}
