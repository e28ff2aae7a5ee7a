package app.text;

/**
 * The buffer a decoded text line goes into (filled by a DecodeInput, written by an EncodeOutput).
 * The code only passes it along, so it declares no members of its own.
 */
public class LineBuffer {
}
