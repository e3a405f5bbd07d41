package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.address.CategoryComponents;
import app.api.ApiConfig;
import app.api.CityApi;
import app.api.DistrictApiClient;
import app.api.ProvinceClient;
import app.checkout.ui.CheckoutScreenKt;
import app.config.ConflictEntry;
import app.debug.CrashReporter;
import app.date.LocalDate2;
import app.form3.FormScreens;
import app.onboarding2.OutletFormState;
import app.reminder.ReminderDao;
import app.ui3.ComposeScreens;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Cases 0-3 and the default of ScreenSlotContent (with the version-comparison constructor), which
 * nothing in the tree constructs, moved here unchanged: they draw `CategoryComponents.FilterBar`
 * over an `app.date.LocalDate2`, `ComposeScreens.SettingsMenu`, `CrashReporter.reportCrash`,
 * `CheckoutScreenKt.showVersionComparison` and `FormScreens.LocationSelectors` over an
 * `app.reminder.ReminderDao`, which stand nowhere (see README, "Files left out").
 */
public final class ScreenSlotContentRest implements Function2 {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;

    /**
     * Builds the version-comparison slot. caseIndex is fixed at 3 and unusedFlags is ignored.
     */
    public ScreenSlotContentRest(ConflictEntry conflict, Map localValues, Map remoteValues, Set changedKeys,
            Function0 onKeepLocal, Function0 onKeepRemote, int unusedFlags) {
        caseIndex = 3;
        this.capturedA = conflict;
        this.capturedB = localValues;
        this.capturedC = remoteValues;
        this.capturedD = changedKeys;
        this.capturedE = onKeepLocal;
        this.capturedF = onKeepRemote;
    }

    public ScreenSlotContentRest(Object captureA, Object captureB, Object captureC, Object captureE, Object captureF,
            Object captureD, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        capturedA = captureA;
        capturedB = captureB;
        capturedC = captureC;
        capturedE = captureE;
        capturedF = captureF;
        capturedD = captureD;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Fields are read out of declaration order. D holds the Modifier and E, F hold
                    // the two callbacks, which matches how the generic constructor fills them.
                    DateRangeEnum dateRange = (DateRangeEnum) this.capturedA;
                    SortOrderEnum sortOrder = (SortOrderEnum) this.capturedB;
                    LocalDate2 date = (LocalDate2) this.capturedC;
                    Function0 function0 = (Function0) this.capturedE;
                    Function0 function02 = (Function0) this.capturedF;
                    Modifier modifier = (Modifier) this.capturedD;
                    Composer composer = (Composer) composerArg;
                    CategoryComponents.FilterBar(dateRange, sortOrder, date, function0, function02, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(224257));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 function03 = (Function0) this.capturedE;
                    Function0 function04 = (Function0) this.capturedF;
                    Function0 function05 = (Function0) this.capturedA;
                    Function0 function06 = (Function0) this.capturedB;
                    Function0 function07 = (Function0) this.capturedC;
                    Modifier modifier = (Modifier) this.capturedD;
                    Composer composer = (Composer) composerArg;
                    ComposeScreens.SettingsMenu(function03, function04, function05, function06, function07, modifier,
                            composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 function08 = (Function0) this.capturedE;
                    Function0 function09 = (Function0) this.capturedF;
                    Function0 function010 = (Function0) this.capturedA;
                    Function0 function011 = (Function0) this.capturedB;
                    Function0 function012 = (Function0) this.capturedC;
                    Function0 function013 = (Function0) this.capturedD;
                    Composer composer = (Composer) composerArg;
                    CrashReporter.reportCrash(function08, function09, function010, function011, function012,
                            function013, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ConflictEntry conflict = (ConflictEntry) this.capturedA;
                    Map localValues = (Map) this.capturedB;
                    Map remoteValues = (Map) this.capturedC;
                    Set changedKeys = (Set) this.capturedD;
                    Function0 onKeepLocal = (Function0) this.capturedE;
                    Function0 onKeepRemote = (Function0) this.capturedF;
                    Composer composer = (Composer) composerArg;
                    CheckoutScreenKt.showVersionComparison(conflict, localValues, remoteValues, changedKeys,
                            onKeepLocal, onKeepRemote, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Any caseIndex outside 0 to 4 ends up here, not just 5.
            default:
                {
                    OutletFormState formState = (OutletFormState) this.capturedA;
                    ReminderDao reminderDao = (ReminderDao) this.capturedB;
                    ProvinceClient provinceClient = (ProvinceClient) this.capturedC;
                    CityApi cityApi = (CityApi) this.capturedE;
                    DistrictApiClient districtApiClient = (DistrictApiClient) this.capturedF;
                    ApiConfig apiConfig = (ApiConfig) this.capturedD;
                    Composer composer = (Composer) composerArg;
                    FormScreens.LocationSelectors(formState, reminderDao, provinceClient, cityApi, districtApiClient,
                            apiConfig, composer, RecomposeScopeImplKt.updateChangedFlags(224689));
                    return Unit.INSTANCE;
                }
        }
    }
}
