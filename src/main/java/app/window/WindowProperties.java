/*
 * Holds window settings as an integer mode plus four booleans and compares them by value. The
 * two-argument constructor sets dismissOnBack and forces the other three booleans to true. The
 * three-argument constructor packs its inputs into a flag word through flags, stores that word as
 * mode, and sets dismissOnBack only when its own mode input is 1. The mask constructor always uses
 * mode 1 with decor fitting on, so the resulting dismissOnBack is true and bit 0 of the mask only
 * sets bit 8 of the stored word.
 */
package app.window;

import app.ui.screens2.ErrorFactory;

import runtime.ComposerStateHolder;

public final class WindowProperties {
    public final int mode;
    public final boolean dismissOnBack;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    public WindowProperties(int mode, boolean dismissOnBack) {
        super();
        this.mode = mode;
        this.dismissOnBack = dismissOnBack;
        this.dismissOnClickOutside = true;
        this.usePlatformDefaultWidth = true;
        this.decorFitsSystemWindows = true;
    }

    public WindowProperties(int mode, boolean dismissOnBackDefault, boolean decorFitsSystemWindows) {
        // The stored mode is the flag word, not the caller's mode: mode 2, dismissOnBackDefault
        // false, decorFits true stores 270344 with dismissOnBack false.
        this(flags(mode, dismissOnBackDefault, decorFitsSystemWindows), mode == 1);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WindowProperties)) {
            return false;
        }
        WindowProperties other = (WindowProperties) object;
        // All five fields must match; two objects differing only in decorFitsSystemWindows are
        // unequal.
        return this.mode == other.mode && this.dismissOnBack == other.dismissOnBack && this.dismissOnClickOutside == other.dismissOnClickOutside && this.usePlatformDefaultWidth == other.usePlatformDefaultWidth && this.decorFitsSystemWindows == other.decorFitsSystemWindows;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 and the leading term is constant, so the hash
        // depends on the same five fields that equals compares.
        return Boolean.hashCode(false) + ErrorFactory.combineHash(
                ErrorFactory.combineHash(
                        ErrorFactory.combineHash(
                                ErrorFactory.combineHash(this.mode * 31, this.dismissOnBack, 31),
                                this.dismissOnClickOutside, 31),
                        this.usePlatformDefaultWidth, 31),
                this.decorFitsSystemWindows, 31);
    }

    private static int flags(int mode, boolean dismissOnBackDefault, boolean decorFitsSystemWindows) {
        ComposerStateHolder composerStateHolder = ItemContinuation.stateHolder;
        int flags = 0;
        // Trace: start at 0, add 8 when dismissOnBackDefault is false, always add 262144, add 8192
        // for mode 2, and add 512 when decorFits is false.
        if (!dismissOnBackDefault) {
            flags = 8;
        }
        // This bit is set on every path, so the word is never below 262144.
        flags |= 262144;

        if (mode == 2) {
            flags |= 8192;
        }

        // Returning early here means 512 is added only when decorFitsSystemWindows is false; mode
        // 2 with all else default gives 262144 + 8192 = 270336.
        if (decorFitsSystemWindows) {
            return flags;
        }

        return flags | 512;
    }

    public WindowProperties(int mask) {
        // mask 1 gives dismissOnBackDefault false, so the word is 262144 + 8 = 262152; mask 0
        // gives 262144; in both cases dismissOnBack is true because mode is 1.
        this(1, (mask & 1) == 0, true);
    }
}
