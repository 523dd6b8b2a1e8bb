/*
 * Three case-insensitive java.time formatters, each built lazily on first use, read offset text.
 * The first reads by offset id, and the second and third read by the fixed patterns given, with Z
 * and +0000 as their zero texts. parse runs any one of them over the whole text and wraps the
 * ZoneOffset it yields in a UtcOffset.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;

/**
 * The java.time parsers behind kotlinx-datetime's three known offset formats, and its parse through
 * one of them (both private in the library).
 */
public final class OffsetParsing {
    public static final Lazy primaryFormatter = LazyKt.lazy(() -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter());
    public static final Lazy secondaryFormatter = LazyKt.lazy(() -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter());
    public static final Lazy tertiaryFormatter = LazyKt.lazy(() -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter());

    private OffsetParsing() {
    }

    public static UtcOffset parse(CharSequence text, DateTimeFormatter formatter) {
        // Any DateTimeException, including a failed parse, becomes a DateTimeFormatException that
        // keeps the original as its cause.
        try {
            return new UtcOffset(formatter.parse(text, ZoneOffset::from));
        } catch (DateTimeException e) {
            throw new DateTimeFormatException(e);
        }
    }
}
