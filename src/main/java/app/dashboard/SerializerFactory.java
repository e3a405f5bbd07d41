/*
 * A Function0 whose invoke builds a value chosen by variant. The possible results are
 * kotlinx.serialization serializers for two enums, two sealed navigation hierarchies and seven
 * single-object auth routes; Compose resource DrawableResource descriptors for seven bundled PNG
 * images; or constant results. Nothing is cached, so each call in a serializer or resource case
 * allocates a new object. Variant 2 returns false. Variant 0, variants 20 through 28, and every
 * value not listed return Unit.
 */
package app.dashboard;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;

import app.navigation2.AbstractStateSerializers;
import app.navigation2.Auth;
import app.navigation2.AuthConfigSerializer;
import app.navigation2.BottomTab;
import app.navigation2.EmailVerification;
import app.navigation2.EmailVerificationSerializer;
import app.navigation2.EmailVerified;
import app.navigation2.ForgotPasswordRoute;
import app.navigation2.LoginRoute;
import app.navigation2.MainNavConfigSerializer;
import app.navigation2.OnboardingRoute;
import app.navigation2.OwnerOnboarding;
import app.navigation2.OwnerOnboardingSerializer;
import app.navigation2.PasswordResetSuccessRoute;
import app.navigation2.Main;
import app.navigation2.RegisterRoute;
import app.navigation2.ResetPasswordVerification;
import app.navigation2.SetNewPassword;
import app.navigation2.Screen;
import app.navigation2.Splash;
import app.staff2.UserRole;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

// Lazily created serializers and drawable resources, selected by variant.
public final class SerializerFactory implements Function0
{
    /**
     * The variant is fixed at construction and is read on every invoke. Any value outside 0 to 28
     * takes the default branch.
     */
    public final int variant;
    
    public SerializerFactory(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                // The enum serializer takes its descriptor element names from the constant names,
                // in values() order, under the given serial name.
                return EnumsKt.createSimpleEnumSerializer("com.bersihir.domain.auth.entity.UserRole", UserRole.values());
            }
            case 2: {
                // This returns a boxed Boolean, so callers receive an Object that must be cast
                // back.
                return false;
            }
            case 3: {
                // The empty qualifier set gives a single resource item that is not tied to any
                // language, theme or density qualifier. The same pattern repeats for variants 3 to
                // 9.
                final Set set = SetsKt.emptySet();
                // The id string and the file path are independent, so the path must match the
                // packaged file exactly, and the id only names the resource.
                return new DrawableResource("drawable:bersihir", SetsKt.setOf(new ResourceItem(set, "composeResources/id.startapp.shared.generated.resources/drawable/bersihir.png", -1L, -1L)));
            }
            case 4: {
                final Set set = SetsKt.emptySet();
                return new DrawableResource("drawable:bersihir_text", SetsKt.setOf(new ResourceItem(set, "composeResources/id.startapp.shared.generated.resources/drawable/bersihir_text.png", -1L, -1L)));
            }
            case 5: {
                final Set set = SetsKt.emptySet();
                return new DrawableResource("drawable:ic_apple", SetsKt.setOf(new ResourceItem(set, "composeResources/id.startapp.shared.generated.resources/drawable/ic_apple.png", -1L, -1L)));
            }
            case 6: {
                final Set set = SetsKt.emptySet();
                return new DrawableResource("drawable:ic_facebook", SetsKt.setOf(new ResourceItem(set, "composeResources/id.startapp.shared.generated.resources/drawable/ic_facebook.png", -1L, -1L)));
            }
            case 7: {
                final Set set = SetsKt.emptySet();
                return new DrawableResource("drawable:ic_google", SetsKt.setOf(new ResourceItem(set, "composeResources/id.startapp.shared.generated.resources/drawable/ic_google.png", -1L, -1L)));
            }
            case 8: {
                final Set set = SetsKt.emptySet();
                return new DrawableResource("drawable:ic_x", SetsKt.setOf(new ResourceItem(set, "composeResources/id.startapp.shared.generated.resources/drawable/ic_x.png", -1L, -1L)));
            }
            case 9: {
                final Set set = SetsKt.emptySet();
                // Here the id uses an underscore while the file name uses a hyphen, so an id
                // cannot be derived from its path.
                return new DrawableResource("drawable:map_placeholder", SetsKt.setOf(new ResourceItem(set, "composeResources/id.startapp.shared.generated.resources/drawable/map-placeholder.png", -1L, -1L)));
            }
            // The base class is Screen, with ten subclasses. Three of their serializers come from
            // outside this factory: EmailVerificationSerializer, the ResetPasswordVerification
            // companion serializer and the SetNewPassword companion serializer. The other seven
            // are built here as ObjectSerializers.
            case 10: {
                // The class array and the serializer array match by position: serializer i handles
                // class i; for example, the serializer at index 7 serves
                // ResetPasswordVerification. SealedClassSerializer throws IllegalArgumentException
                // on arrays of different length or on duplicate serial names. The serial names,
                // such as ForgotPassword, do not follow the class names, and they are what gets
                // encoded.
                return new SealedClassSerializer("com.bersihir.presentation.navigation.AuthNavConfig", Reflection.getOrCreateKotlinClass(Screen.class), new KClass[] { Reflection.getOrCreateKotlinClass(EmailVerification.class), Reflection.getOrCreateKotlinClass(EmailVerified.class), Reflection.getOrCreateKotlinClass(ForgotPasswordRoute.class), Reflection.getOrCreateKotlinClass(LoginRoute.class), Reflection.getOrCreateKotlinClass(OnboardingRoute.class), Reflection.getOrCreateKotlinClass(PasswordResetSuccessRoute.class), Reflection.getOrCreateKotlinClass(RegisterRoute.class), Reflection.getOrCreateKotlinClass(ResetPasswordVerification.class), Reflection.getOrCreateKotlinClass(SetNewPassword.class), Reflection.getOrCreateKotlinClass(Splash.class) }, new KSerializer[] { EmailVerificationSerializer.INSTANCE, new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.EmailVerified", EmailVerified.INSTANCE, new Annotation[0]), new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.ForgotPassword", ForgotPasswordRoute.INSTANCE, new Annotation[0]), new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Login", LoginRoute.INSTANCE, new Annotation[0]), new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Onboarding", OnboardingRoute.INSTANCE, new Annotation[0]), new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.PasswordResetSuccess", PasswordResetSuccessRoute.INSTANCE, new Annotation[0]), new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Register", RegisterRoute.INSTANCE, new Annotation[0]), ResetPasswordVerification.Companion.serializer(), SetNewPassword.Companion.serializer(), new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Splash", Splash.INSTANCE, new Annotation[0]) }, new Annotation[0]);
            }
            // Variants 11 to 17 build standalone ObjectSerializers with the same serial names and
            // instances as the matching entries in variant 10. Changing a serial name in one place
            // without the other would make the standalone and sealed encodings disagree.
            case 11: {
                return new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.EmailVerified", EmailVerified.INSTANCE, new Annotation[0]);
            }
            case 12: {
                return new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.ForgotPassword", ForgotPasswordRoute.INSTANCE, new Annotation[0]);
            }
            case 13: {
                return new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Login", LoginRoute.INSTANCE, new Annotation[0]);
            }
            case 14: {
                return new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Onboarding", OnboardingRoute.INSTANCE, new Annotation[0]);
            }
            case 15: {
                return new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.PasswordResetSuccess", PasswordResetSuccessRoute.INSTANCE, new Annotation[0]);
            }
            case 16: {
                return new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Register", RegisterRoute.INSTANCE, new Annotation[0]);
            }
            case 17: {
                return new ObjectSerializer("com.bersihir.presentation.navigation.AuthNavConfig.Splash", Splash.INSTANCE, new Annotation[0]);
            }
            case 18: {
                // The bottom-tab enum serializer is built the same way as the role serializer in
                // variant 1: element names come from BottomTab.values(), in array order.
                return EnumsKt.createSimpleEnumSerializer("com.bersihir.presentation.navigation.BersihirBottomTab", BottomTab.values());
            }
            case 19: {
                // The base class is AbstractStateSerializers. Auth, Main and OwnerOnboarding map
                // by position to AuthConfigSerializer, MainNavConfigSerializer and
                // OwnerOnboardingSerializer. Each subclass is written under the serial name its
                // own serializer reports.
                return new SealedClassSerializer("com.bersihir.presentation.navigation.BersihirNavConfig", Reflection.getOrCreateKotlinClass(AbstractStateSerializers.class), new KClass[] { Reflection.getOrCreateKotlinClass(Auth.class), Reflection.getOrCreateKotlinClass(Main.class), Reflection.getOrCreateKotlinClass(OwnerOnboarding.class) }, new KSerializer[] { AuthConfigSerializer.INSTANCE, MainNavConfigSerializer.INSTANCE, OwnerOnboardingSerializer.INSTANCE }, new Annotation[0]);
            }
            // Variants 20 through 28 return Unit, exactly as the default branch and variant 0 do.
            case 20: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
