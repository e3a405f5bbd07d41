/*
 * Renders one of six screen bodies picked by caseIndex. Each body casts its six captured values
 * and forwards them, with the Composer and a changed mask passed through updateChangedFlags, to a
 * single composable. Different constructors fill the six fields in different orders, so the casts
 * in invoke only line up when the constructor matches the case. The conflict constructor always
 * selects case 3 and the day-row constructor always selects case 4, while the two general
 * constructors take caseIndex from the caller.
 */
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
import kotlinx.datetime.LocalDate;
import app.form3.FormScreens;
import app.common.model.DayHours;
import app.onboarding2.BusinessHoursScreen;
import app.onboarding2.OutletFormState;
import app.cache2.CountryCache;
import app.ui3.ComposeScreens;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable slot lambda; caseIndex selects which screen body is rendered with the captured values.
public final class ScreenSlotContent implements Function2 {
    /**
     * Values 0 through 4 select their own screen body, and any other value falls to the default
     * location selectors.
     */
    public final int caseIndex;
    /**
     * The six captured fields are untyped; what each one holds is fixed by the case that reads it
     * and by which constructor filled it.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;

    /**
     * Always selects case 3. It stores the conflict entry, the two value maps, the changed keys
     * and the two keep-callbacks in fields A through F, matching the casts case 3 performs.
     */
    public ScreenSlotContent(ConflictEntry conflict, Map localValues, Map remoteValues, Set changedKeys,
            Function0 onKeepLocal, Function0 onKeepRemote, int unusedFlags) {
        caseIndex = 3;
        this.capturedA = conflict;
        this.capturedB = localValues;
        this.capturedC = remoteValues;
        this.capturedD = changedKeys;
        this.capturedE = onKeepLocal;
        this.capturedF = onKeepRemote;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Case 0 reads the Modifier from capturedD, after the two callbacks in E and
                    // F. The FilterBar call therefore takes the modifier last among its value
                    // arguments.
                    DateRangeEnum dateRange = (DateRangeEnum) this.capturedA;
                    SortOrderEnum sortOrder = (SortOrderEnum) this.capturedB;
                    LocalDate date = (LocalDate) this.capturedC;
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
                    // Case 1 passes fields E, F, A, B and C as the five SettingsMenu callbacks in
                    // that order, and D as the modifier, which is the order the callback
                    // constructor stores its arguments in.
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
                    // Case 2 treats all six fields as Function0 and forwards them in E, F, A, B,
                    // C, D order to reportCrash.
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
            case 4:
                {
                    // Case 4 expects the day name and hours in A and B, two Function0 callbacks in
                    // E and F, and two Function1 callbacks in C and D, exactly as the day-row
                    // constructor stores them.
                    String dayName = (String) this.capturedA;
                    DayHours hours = (DayHours) this.capturedB;
                    Function0 function014 = (Function0) this.capturedE;
                    Function0 function015 = (Function0) this.capturedF;
                    Function1 function1 = (Function1) this.capturedC;
                    Function1 function12 = (Function1) this.capturedD;
                    Composer composer = (Composer) composerArg;
                    BusinessHoursScreen.DayRow(dayName, hours, function014, function015, function1, function12,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default case forwards the form state, the country cache, the three
                    // location API clients and the API config to LocationSelectors. The config
                    // comes from capturedD and the city and district clients from E and F.
                    OutletFormState formState = (OutletFormState) this.capturedA;
                    CountryCache reminderDao = (CountryCache) this.capturedB;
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

    /**
     * The arguments are stored as A, B, C, E, F, D, so the fourth parameter lands in capturedE and
     * the sixth in capturedD. For case 0 this means passing dateRange, sortOrder, date, two
     * callbacks, then the modifier.
     */
    public ScreenSlotContent(Object captureA, Object captureB, Object captureC, Object captureE, Object captureF,
            Object captureD, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        capturedA = captureA;
        capturedB = captureB;
        capturedC = captureC;
        capturedE = captureE;
        capturedF = captureF;
        capturedD = captureD;
    }

    /**
     * Always selects case 4. The two Function0 arguments go to E and F and the two Function1
     * arguments to C and D, the layout case 4 reads back.
     */
    public ScreenSlotContent(String dayName, DayHours hours, Function0 function0, Function0 function02,
            Function1 function1, Function1 function12, int unusedFlags) {
        caseIndex = 4;
        this.capturedA = dayName;
        this.capturedB = hours;
        this.capturedE = function0;
        this.capturedF = function02;
        this.capturedC = function1;
        this.capturedD = function12;
    }

    /**
     * The first two callbacks go to E and F, the next three to A, B and C, and the last value to
     * D. Cases 1 and 2 read them back in that same order, so call arguments reach the composable
     * unchanged.
     */
    public ScreenSlotContent(Function0 function0, Function0 function02, Function0 function03, Function0 function04,
            Function0 function05, Object last, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedE = function0;
        this.capturedF = function02;
        this.capturedA = function03;
        this.capturedB = function04;
        this.capturedC = function05;
        this.capturedD = last;
    }
}
