/*
 * Static helpers that each wrap a single call to java.time, Android Configuration or ViewNode,
 * giving callers a formatted date, a fixed duration, a UTC offset time or a property set in one
 * call.
 */
package app.ui.screens;

import android.content.res.Configuration;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import app.compose.locals.ViewNode;

public abstract class CompatUtils {
    public static String formatIsoDate(LocalDateTime dateTime) {
        // ISO_LOCAL_DATE keeps only year, month and day in yyyy-MM-dd form, so the time of day is
        // dropped.
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static Duration tenMinuteDuration() {
        return Duration.ofMinutes(10L);
    }

    public static OffsetDateTime toUtcOffset(Instant timestamp) {
        return timestamp.atOffset(ZoneOffset.UTC);
    }

    public static void setColorMode(Configuration configuration, int value) {
        configuration.colorMode = value;
    }

    public static void markImportantForAutofill(ViewNode node) {
        node.setImportantForAutofill(1);
    }
}
