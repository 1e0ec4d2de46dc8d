/*
 * Builds one of two screens from a single invoke entry point, chosen by the tag byte fixed at
 * construction. Tag 0 lays out a sign-in form, and any other tag lays out a list of account rows.
 * The caller fills the public fields before invoke. Each branch copies them into locals and casts
 * the Object-typed ones to what that branch expects, so one field holds unrelated values in the
 * two branches. Click and text handlers are small lambda objects that capture shared gy1 states
 * (loading, error, input, browser progress) and are cached through composer.O between passes.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

import org.matrix.rustcomponents.sdk.RecoveryState;
import org.matrix.rustcomponents.sdk.UserProfile;
import kotlin.Unit;

/**
 * Implements ny0 through the three-argument invoke. The receiver argument is used only by tag 0,
 * where it is cast to aa2 and passed into the column modifier as padding.
 */
public final class SignInScreen implements ny0 {
    /**
     * Tag 0 casts this to AccountActions for the password submit and sign-in lambdas. Other tags
     * cast it to SessionHolder and hand it to the homeserver row's click lambda.
     */
    public Object actions;
    /**
     * Tag 0 casts this to SignInCallbacks, which every sign-in lambda captures. Other tags cast it
     * to AccountInfo, which supplies the homeserver text and feeds the profile and homeserver
     * lambdas.
     */
    public Object callbacks;
    /**
     * Tag 0 reads the oidc, sso, password and oidcAlternative flags from this as SignInOptions.
     * Other tags require a yx0 here, which the profile row's click lambda receives.
     */
    public Object signInOptions;
    public va0 scope;
    public Context appContext;

    /**
     * Under tag 0 this holds the error message String: null hides the error banner, and any
     * non-null value is shown. Other tags pass it to the display-name click lambda.
     */
    public gy1 inputState;
    /**
     * Under tag 0 this holds a Boolean that shows the finish-in-browser text and, together with
     * loading, the progress box. Other tags read a RecoveryState from it to pick the security
     * subtitle.
     */
    public gy1 browserSignInState;
    /**
     * Under tag 0 this holds the loading Boolean, which disables every button and field while
     * true. Other tags read a nullable manage URL from it, and null hides the manage row.
     */
    public gy1 loadingState;

    /**
     * Despite its name, tag 0 casts this to the gy1 holding the password text. Other tags cast it
     * to the wx0 run by the devices row.
     */
    public Object emailState;
    /**
     * Tag 0 casts this to the password-visibility gy1. Other tags cast it to the server name
     * String given to the homeserver lambda.
     */
    public Object enabledState;

    /**
     * Tag 0 passes this to the header lambda. Other tags use it directly as the security row's
     * click action.
     */
    public wx0 onClick;

    /**
     * Tag 0 reads the username String from this. Other tags read a UserProfile from it for the
     * display-name row.
     */
    public gy1 displayNameState;
    /**
     * Only the switch in invoke reads this. 0 selects the sign-in form, and every other value
     * falls to the default account branch.
     */
    public final byte tag;

    public SignInScreen(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = ym3.a;
        // Every cache lookup below compares the composer.O result with this marker to tell an
        // empty slot from a stored lambda.
        vt2 empty = m60.a;
        switch (this.tag) {
            case 0:
                {
                    SignInOptions options = (SignInOptions) signInOptions;
                    va0 coroutineScope = scope;
                    Context context = appContext;
                    SignInCallbacks signInCallbacks = (SignInCallbacks) callbacks;
                    gy1 usernameState = displayNameState;
                    AccountActions accountActions = (AccountActions) actions;
                    wx0 onClickAction = onClick;
                    gy1 errorState = inputState;
                    gy1 browserState = browserSignInState;
                    gy1 loading = loadingState;
                    gy1 passwordState = (gy1) emailState;
                    gy1 passwordVisibleState = (gy1) enabledState;
                    aa2 padding = (aa2) receiver;
                    vz0 composer = (vz0) composerArg;
                    int changed = (Integer) changedArg;
                    // If bits 2 and 4 (mask 6) are both clear, the padding's state is folded into
                    // changed: composer.f(padding) true adds 4, false adds 2. For example, changed
                    // 0 becomes 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // The second argument is false only when bits 1, 2 and 16 of changed equal
                    // exactly 2 and 16. For example, changed 18 gives 18 & 0x13 = 18, so false;
                    // changed 4 gives 0, so true. When R returns false, the whole form is skipped
                    // and only composer.U runs before ym3.a is returned.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // Scrollable column that hosts the sign-in form
                        gv1 columnModifier = bb1.J(dy.K(dy.C(dy.H(w23.c, padding)), 20.0F, 0.0F, 2), bb1.z(composer));
                        l20 columnPolicy = j20.a(hh.e(14.0F), t2.Y, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        lc2 localMap = composer.l();
                        gv1 materialized = ml3.Z(composer, columnModifier);
                        // After d0, composer.k is called with the node factory when composer.S is
                        // true, and composer.m0 otherwise. Then the policy, locals, key hash and
                        // materialized modifier are applied through the t2 setters in that order.
                        // The progress box further down repeats this sequence with the same
                        // setters, and each block ends with its own composer.p(true).
                        composer.d0();
                        boolean inserting = composer.S;
                        l01 nodeFactory = le1.C0;
                        if (inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        h50 setPolicy = t2.h0;
                        uv0.K(setPolicy, composer, columnPolicy);
                        h50 setLocals = t2.g0;
                        uv0.K(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        h50 setHash = t2.i0;
                        uv0.K(setHash, composer, boxedHash);
                        uv0.H(composer);
                        h50 setModifier = t2.f0;
                        uv0.K(setModifier, composer, materialized);
                        ir2 bannerStyle = yb0.a;
                        int bannerConstant = jb0.c;
                        qo bannerLayout = jp1.a(jb0.c(composer), 1.0F);
                        oy headerColor = ot3.m(fw0.q(composer).h, composer);
                        HeaderLambda header = new HeaderLambda((byte) 1);
                        header.callback = onClickAction;
                        header.options = options;
                        // The fence keeps the writes to the lambda's fields ordered before the
                        // later stores that pass the lambda on, so any reader that sees the
                        // reference also sees its filled fields. Every lambda built in this method
                        // is followed by the same fence for that reason.
                        VarHandle.storeStoreFence();
                        // The header banner passes bannerLayout and the final flag 9. The error
                        // banner below passes null in that position and 25, and draws in a
                        // different colour.
                        sv3.b(null, bannerStyle, headerColor, null, bannerLayout, cb1.H(-1694795900, header, composer), composer, 196608, 9);
                        String errorMessage = (String) errorState.getValue();
                        // A null message adds nothing. A non-null one adds a second banner in the
                        // fw0.q(composer).y colour, with the text carried by MessageLambda tag 6.
                        if (errorMessage == null) {
                            // Both sides open with a0 using a distinct key and close with
                            // p(false), even when they add nothing. Every conditional below keeps
                            // this pairing, so a branch added or removed needs its own matched a0
                            // and p(false).
                            composer.a0(-562707687);
                            composer.p(false);
                        } else {
                            composer.a0(-562707686);
                            oy errorColor = ot3.m(fw0.q(composer).y, composer);
                            MessageLambda message = new MessageLambda((byte) 6);
                            message.text = errorMessage;
                            VarHandle.storeStoreFence();
                            sv3.b(null, bannerStyle, errorColor, null, null, cb1.H(-30527134, message, composer), composer, 196608, 25);
                            composer.p(false);
                        }
                        // The same browserState is handed to each SignInActionLambda, and it also
                        // drives the progress box near the end.
                        if ((Boolean) browserState.getValue()) {
                            composer.a0(-562347683);
                            String finishText = a01.I(com.raldevex.chatctrl.R.string.finish_signing_in_in_the_browser_you, composer);
                            fh3 bodyStyle = fw0.v(composer).k;
                            kg3.b(finishText, null, fw0.q(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                    131066);
                            composer.p(false);
                        } else {
                            composer.a0(-562100272);
                            composer.p(false);
                        }
                        boolean oidc = options.oidc;
                        boolean sso = options.sso;
                        boolean password = options.password;
                        // Both the password and the SSO sections require !oidc, so the oidc flag
                        // hides both. For example, oidc=false, password=true, sso=true shows the
                        // text fields, then dy.d, then the SSO button. With all three flags false,
                        // only the no-sign-in message is shown.
                        if (oidc) {
                            composer.a0(-562028724);
                            String oidcText = a01.I(com.raldevex.chatctrl.R.string.this_server_signs_you_in_through_its, composer);
                            fh3 oidcStyle = fw0.v(composer).k;
                            kg3.b(oidcText, null, fw0.q(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, oidcStyle, composer, 0, 0,
                                    131066);
                            boolean oidcEnabled = !th.g(loading);
                            vr0 modifierCompanion = w23.a;
                            gv1 oidcButtonModifier = w23.e(modifierCompanion, 52.0F);
                            // The single-bar | makes every composer.h check run on each pass
                            // instead of stopping at the first true. A new lambda is built and
                            // handed to composer.j0 only when some check returns true or the slot
                            // still holds the empty marker; otherwise the object from composer.O
                            // is reused.
                            boolean oidcChanged = composer.h(coroutineScope) | composer.h(context) | composer.h(signInCallbacks);
                            Object oidcAction = composer.O();
                            if (oidcChanged || oidcAction == empty) {
                                // The tag selects the behaviour inside SignInActionLambda: 1 for
                                // this primary button, 2 for the alternative button below, and 0
                                // for the SSO button. All three capture the same six values.
                                SignInActionLambda action = new SignInActionLambda((byte) 1);
                                oidcAction = action;
                                action.callbacks = signInCallbacks;
                                action.scope = coroutineScope;
                                action.errorState = errorState;
                                action.loadingState = loading;
                                action.context = context;
                                action.browserState = browserState;
                                VarHandle.storeStoreFence();
                                composer.j0(oidcAction);
                            }
                            wb0.c((wx0) oidcAction, oidcButtonModifier, oidcEnabled, null, jp1.m, composer, 24624, 8);
                            // The alternative button appears only inside the oidc section, and
                            // only when options.oidcAlternative is set. It uses wb0.k rather than
                            // the wb0.c used by the primary button.
                            if (options.oidcAlternative) {
                                composer.a0(-561309927);
                                boolean alternativeEnabled = !(Boolean) loading.getValue();
                                gv1 alternativeModifier = w23.e(modifierCompanion, 52.0F);
                                boolean alternativeChanged = composer.h(coroutineScope) | composer.h(context) | composer.h(signInCallbacks);
                                Object alternativeAction = composer.O();
                                if (alternativeChanged || alternativeAction == empty) {
                                    SignInActionLambda action = new SignInActionLambda((byte) 2);
                                    alternativeAction = action;
                                    action.callbacks = signInCallbacks;
                                    action.scope = coroutineScope;
                                    action.errorState = errorState;
                                    action.loadingState = loading;
                                    action.context = context;
                                    action.browserState = browserState;
                                    VarHandle.storeStoreFence();
                                    composer.j0(alternativeAction);
                                }
                                wb0.k((wx0) alternativeAction, alternativeModifier, alternativeEnabled, null, jp1.n, composer, 24624, 8);
                                composer.p(false);
                            } else {
                                composer.a0(-561054704);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(-561040816);
                            composer.p(false);
                        }
                        if (password && !oidc) {
                            composer.a0(-560893194);
                            String username = (String) usernameState.getValue();
                            boolean usernameEnabled = !th.g(loading);
                            gd1 usernameKeyboard = new gd1(0, 6, 6, 113);
                            vr0 modifierCompanion = w23.a;
                            // Only usernameState is checked, because TextChangeLambda tag 28
                            // captures nothing else.
                            boolean usernameChanged = composer.f(usernameState);
                            Object onUsernameChange = composer.O();
                            if (usernameChanged || onUsernameChange == empty) {
                                TextChangeLambda change = new TextChangeLambda((byte) 28);
                                onUsernameChange = change;
                                change.state = usernameState;
                                VarHandle.storeStoreFence();
                                composer.j0(onUsernameChange);
                            }
                            yx0 usernameCallback = (yx0) onUsernameChange;
                            q40 usernameLabel = jp1.o;
                            OptionsLambda usernamePlaceholder = new OptionsLambda((byte) 0);
                            usernamePlaceholder.options = options;
                            VarHandle.storeStoreFence();
                            wb0.q(username, usernameCallback, modifierCompanion, usernameEnabled, null, usernameLabel,
                                    cb1.H(-135546251, usernamePlaceholder, composer), jp1.p, null, null, null, null,
                                    false, null, usernameKeyboard, null, true, 0, 0, null, composer, 114819456, 12582912, 1932848);
                            String passwordValue = (String) passwordState.getValue();
                            // While the visibility flag is true, vt2.a0 is used. Otherwise a new
                            // bb2 is built on every pass.
                            cr3 transformation = ((Boolean) passwordVisibleState.getValue()).booleanValue() ? vt2.a0 : new bb2();
                            boolean passwordEnabled = !(Boolean) loading.getValue();
                            gd1 passwordKeyboard = new gd1(0, 7, 7, 115);
                            // The cached submit lambda is rebuilt when usernameState,
                            // accountActions, scope or callbacks reports a change, or when the
                            // slot is empty. Each rebuild captures the seven values assigned
                            // below.
                            boolean submitChanged = composer.f(usernameState) | composer.h(accountActions) | composer.h(coroutineScope)
                                    | composer.h(signInCallbacks);
                            Object onSubmit = composer.O();
                            if (submitChanged || onSubmit == empty) {
                                PasswordSubmitLambda submit = new PasswordSubmitLambda((byte) 1);
                                onSubmit = submit;
                                submit.actions = accountActions;
                                submit.scope = coroutineScope;
                                submit.usernameState = usernameState;
                                submit.passwordState = passwordState;
                                submit.loadingState = loading;
                                submit.errorState = errorState;
                                submit.callbacks = signInCallbacks;
                                VarHandle.storeStoreFence();
                                composer.j0(onSubmit);
                            }
                            yx0 submitCallback = (yx0) onSubmit;
                            // The password field receives this ed1 as its keyboard-actions
                            // argument, so the same PasswordSubmitLambda instance is reachable
                            // from the keyboard.
                            ed1 keyboardActions = new ed1(submitCallback, null, 62);
                            Object onPasswordChange = composer.O();
                            // There is no change check here: the lambda is built only when the
                            // slot holds the empty marker. After that, the instance first stored
                            // keeps its captured passwordState.
                            if (onPasswordChange == empty) {
                                TextChangeLambda change = new TextChangeLambda((byte) 29);
                                onPasswordChange = change;
                                change.state = passwordState;
                                VarHandle.storeStoreFence();
                                composer.j0(onPasswordChange);
                            }
                            yx0 passwordCallback = (yx0) onPasswordChange;
                            q40 passwordLabel = jp1.q;
                            q40 passwordPlaceholder = jp1.r;
                            VisibilityToggleLambda visibilityToggle = new VisibilityToggleLambda((byte) 14);
                            visibilityToggle.visibleState = passwordVisibleState;
                            VarHandle.storeStoreFence();
                            wb0.q(passwordValue, passwordCallback, modifierCompanion, passwordEnabled, null, passwordLabel, null,
                                    passwordPlaceholder, cb1.H(1111858986, visibilityToggle, composer), null, null, null,
                                    false, transformation, passwordKeyboard, keyboardActions, true, 0, 0, null, composer, 907542960,
                                    12779520, 1850544);
                            // Example: loading false, username "user1" and password "" give false,
                            // because the length check fails. Typing one password character makes
                            // the result true, provided p73.k0 returns false for the username.
                            boolean canSubmit = !(Boolean) loading.getValue() && !p73.k0((String) usernameState.getValue())
                                    && ((String) passwordState.getValue()).length() > 0;
                            gv1 submitModifier = w23.e(modifierCompanion, 52.0F);
                            boolean signInChanged = composer.f(usernameState) | composer.h(accountActions) | composer.h(coroutineScope)
                                    | composer.h(signInCallbacks);
                            Object onSignIn = composer.O();
                            if (signInChanged || onSignIn == empty) {
                                PasswordSignInLambda signIn = new PasswordSignInLambda((byte) 1);
                                onSignIn = signIn;
                                signIn.actions = accountActions;
                                signIn.scope = coroutineScope;
                                signIn.usernameState = usernameState;
                                signIn.passwordState = passwordState;
                                signIn.loadingState = loading;
                                signIn.errorState = errorState;
                                signIn.callbacks = signInCallbacks;
                                VarHandle.storeStoreFence();
                                composer.j0(onSignIn);
                            }
                            wx0 signInAction = (wx0) onSignIn;
                            // LoadingContentLambda tag 5 captures the loading state, and it is
                            // wrapped by cb1.H as the sign-in button's content.
                            LoadingContentLambda buttonContent = new LoadingContentLambda((byte) 5);
                            buttonContent.loadingState = loading;
                            VarHandle.storeStoreFence();
                            wb0.c(signInAction, submitModifier, canSubmit, null, cb1.H(711430171, buttonContent, composer), composer, 24624, 8);
                            String createAccountText = a01.I(com.raldevex.chatctrl.R.string.to_create_an_account_on_this_server, composer);
                            fh3 hintStyle = fw0.v(composer).l;
                            kg3.b(createAccountText, null, fw0.q(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                                    0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(-558408048);
                            composer.p(false);
                        }
                        // When the password form is also shown, dy.d is emitted before the SSO
                        // button. The inner a0 key differs by branch, and the single p(false) that
                        // follows closes whichever was opened.
                        if (sso && !oidc) {
                            composer.a0(-558334175);
                            if (password) {
                                composer.a0(951821701);
                                dy.d(null, 0.0F, 0L, composer, 0, 7);
                            } else {
                                composer.a0(-558280080);
                            }
                            composer.p(false);
                            boolean ssoEnabled = !th.g(loading);
                            gv1 ssoModifier = w23.e(w23.a, 52.0F);
                            boolean ssoChanged = composer.h(coroutineScope) | composer.h(context) | composer.h(signInCallbacks);
                            Object ssoAction = composer.O();
                            if (ssoChanged || ssoAction == empty) {
                                SignInActionLambda action = new SignInActionLambda((byte) 0);
                                ssoAction = action;
                                action.callbacks = signInCallbacks;
                                action.scope = coroutineScope;
                                action.errorState = errorState;
                                action.loadingState = loading;
                                action.context = context;
                                action.browserState = browserState;
                                VarHandle.storeStoreFence();
                                composer.j0(ssoAction);
                            }
                            wb0.k((wx0) ssoAction, ssoModifier, ssoEnabled, null, jp1.s, composer, 24624, 8);
                            composer.p(false);
                        } else {
                            composer.a0(-557981488);
                            composer.p(false);
                        }
                        // This message appears only when the server offers none of the three
                        // methods. It uses the fw0.q(composer).w colour and flag 262138, unlike
                        // the other texts.
                        if (!oidc && !password && !sso) {
                            composer.a0(-557885915);
                            kg3.b(a01.I(com.raldevex.chatctrl.R.string.this_server_doesn_t_offer_a_sign_in, composer), null,
                                    fw0.q(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.p(false);
                        } else {
                            composer.a0(-557752336);
                            composer.p(false);
                        }
                        // The box appears only while loading, and only for oidc or while
                        // browserState is true. A loading password-only sign-in with browserState
                        // false adds no box here.
                        if (th.g(loading) && (oidc || (Boolean) browserState.getValue())) {
                            composer.a0(-557677905);
                            // Box with a progress indicator while signing in
                            vr0 boxModifier = w23.a;
                            pr1 boxPolicy = zo.c(t2.Q, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            lc2 boxLocalMap = composer.l();
                            gv1 boxMaterialized = ml3.Z(composer, boxModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            uv0.K(setPolicy, composer, boxPolicy);
                            uv0.K(setLocals, composer, boxLocalMap);
                            // The box passes its key hash through av.t with setHash, where the
                            // column used uv0.K with a boxed Integer.
                            av.t(boxKeyHash, composer, setHash, composer);
                            uv0.K(setModifier, composer, boxMaterialized);
                            lh2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // p(true) pairs with the box's d0 sequence, and p(false) with the a0
                            // call at the top of this branch.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-557553936);
                            composer.p(false);
                        }
                        // After all sections, c01.e runs with a modifier built from dv1.b at 24.
                        // The following p(true) pairs with the column's d0 sequence at the top.
                        c01.e(composer, dy.T(w23.e(dv1.b, 24.0F)));
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    // Both the drawn path and the skipped path return ym3.a.
                    return unit;
                }
            default:
                {
                    // From here on, every field is read under this branch's meaning: see the field
                    // comments above. displayNameState, browserSignInState and loadingState are
                    // read as e63.
                    yx0 onOpenProfile = (yx0) signInOptions;
                    AccountInfo account = (AccountInfo) callbacks;
                    wx0 onOpenSecurity = onClick;
                    wx0 onOpenDevices = (wx0) emailState;
                    Context context = appContext;
                    va0 coroutineScope = scope;
                    String serverName = (String) enabledState;
                    e63 profileState = displayNameState;
                    gy1 displayNameEditState = inputState;
                    e63 recoveryState = browserSignInState;
                    e63 manageUrlState = loadingState;
                    SessionHolder session = (SessionHolder) actions;
                    vz0 composer = (vz0) composerArg;
                    int changed = (Integer) changedArg;
                    // Mask 0x11 checks bits 1 and 16. Changed 16 yields false, while 17 or 0
                    // yields true. This branch does not fold in any receiver.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String displayNameTitle = a01.I(com.raldevex.chatctrl.R.string.account_display_name, composer);
                        String displayName = ((UserProfile) profileState.getValue()).getDisplayName();
                        // A null name, or one for which p73.k0 returns true, counts as missing.
                        // The row then shows the account_display_name_empty string obtained
                        // through av.h.
                        if (displayName == null || p73.k0(displayName)) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = av.h(composer, 938817357,
                                    com.raldevex.chatctrl.R.string.account_display_name_empty, composer, false);
                        } else {
                            composer.a0(938815776);
                            composer.p(false);
                        }
                        s61 displayNameIcon = tc0.F();
                        Object onEditDisplayName = composer.O();
                        // Built only once, when the slot holds the empty marker. It captures just
                        // displayNameEditState, so there is nothing to check for changes.
                        if (onEditDisplayName == empty) {
                            DisplayNameClickLambda edit = new DisplayNameClickLambda((byte) 23);
                            onEditDisplayName = edit;
                            edit.state = displayNameEditState;
                            VarHandle.storeStoreFence();
                            composer.j0(onEditDisplayName);
                        }
                        ml3.q(displayNameTitle, displayName, displayNameIcon, 0L, 0L, true, false, (wx0) onEditDisplayName, null, composer,
                                12779520, 344);
                        String profileTitle = a01.I(com.raldevex.chatctrl.R.string.account_profile, composer);
                        String profileSubtitle = a01.I(com.raldevex.chatctrl.R.string.account_profile_subtitle, composer);
                        s61 profileIcon = pz0.s();
                        // Rebuilt when onOpenProfile or account reports a change.
                        // ProfileClickLambda tag 2 captures both.
                        boolean profileChanged = composer.f(onOpenProfile) | composer.h(account);
                        Object onProfileClick = composer.O();
                        if (profileChanged || onProfileClick == empty) {
                            ProfileClickLambda profile = new ProfileClickLambda((byte) 2);
                            onProfileClick = profile;
                            profile.navigate = onOpenProfile;
                            profile.account = account;
                            VarHandle.storeStoreFence();
                            composer.j0(onProfileClick);
                        }
                        ml3.q(profileTitle, profileSubtitle, profileIcon, 0L, 0L, true, false, (wx0) onProfileClick, null, composer, 196608,
                                344);
                        String securityTitle = a01.I(com.raldevex.chatctrl.R.string.account_security, composer);
                        RecoveryState recovery = (RecoveryState) recoveryState.getValue();
                        int securitySubtitle;
                        // Each of the four RecoveryState values maps to a subtitle resource. Any
                        // other value runs mp0.e() and returns null from invoke, so the devices,
                        // manage and homeserver rows are not added.
                        switch (recovery) {
                            case ENABLED:
                                securitySubtitle = com.raldevex.chatctrl.R.string.account_security_on;
                                break;
                            case DISABLED:
                                securitySubtitle = com.raldevex.chatctrl.R.string.account_security_off;
                                break;
                            case INCOMPLETE:
                                securitySubtitle = com.raldevex.chatctrl.R.string.account_security_incomplete;
                                break;
                            case UNKNOWN:
                                securitySubtitle = com.raldevex.chatctrl.R.string.account_security_unknown;
                                break;
                            default:
                                mp0.e();
                                return null;
                        }
                        ml3.q(securityTitle, a01.I(securitySubtitle, composer), pz0.v(), 0L, 0L, true, false, onOpenSecurity, null, composer,
                                196608, 344);
                        ml3.q(a01.I(com.raldevex.chatctrl.R.string.account_devices, composer),
                                a01.I(com.raldevex.chatctrl.R.string.account_devices_subtitle, composer), gq1.q(), 0L, 0L,
                                true, false, onOpenDevices, null, composer, 196608, 344);
                        // The manage row is present only when the URL is non-null. Its
                        // OpenUrlLambda captures context and that URL, and is rebuilt when either
                        // changes.
                        String manageUrl = (String) manageUrlState.getValue();
                        if (manageUrl == null) {
                            composer.a0(-959844037);
                            composer.p(false);
                        } else {
                            composer.a0(-959844036);
                            String manageTitle = a01.I(com.raldevex.chatctrl.R.string.account_manage, composer);
                            String manageSubtitle = a01.I(com.raldevex.chatctrl.R.string.account_manage_subtitle, composer);
                            s61 manageIcon = qw0.p();
                            boolean manageChanged = composer.h(context) | composer.f(manageUrl);
                            Object onManageClick = composer.O();
                            if (manageChanged || onManageClick == empty) {
                                OpenUrlLambda open = new OpenUrlLambda((byte) 7);
                                onManageClick = open;
                                open.context = context;
                                open.url = manageUrl;
                                VarHandle.storeStoreFence();
                                composer.j0(onManageClick);
                            }
                            ml3.q(manageTitle, manageSubtitle, manageIcon, 0L, 0L, true, false, (wx0) onManageClick, null, composer, 196608,
                                    344);
                            composer.p(false);
                        }
                        String homeserverTitle = a01.I(com.raldevex.chatctrl.R.string.account_homeserver, composer);
                        String homeserver = account.homeserver;
                        s61 homeserverIcon = th.H();
                        // The lambda is rebuilt when context, account, scope or serverName reports
                        // a change. session is also captured but is not among these checks.
                        boolean homeserverChanged = composer.h(context) | composer.h(account) | composer.h(coroutineScope)
                                | composer.f(serverName);
                        Object onHomeserverClick = composer.O();
                        if (homeserverChanged || onHomeserverClick == empty) {
                            HomeserverClickLambda open = new HomeserverClickLambda((byte) 12);
                            onHomeserverClick = open;
                            open.context = context;
                            open.account = account;
                            open.scope = coroutineScope;
                            open.session = session;
                            open.serverName = serverName;
                            VarHandle.storeStoreFence();
                            composer.j0(onHomeserverClick);
                        }
                        wx0 homeserverAction = (wx0) onHomeserverClick;
                        HomeserverTrailingLambda trailing = new HomeserverTrailingLambda((byte) 4);
                        trailing.account = account;
                        VarHandle.storeStoreFence();
                        // Unlike the other rows, this one passes false in the sixth argument and
                        // the flags 100663296 and 120. Its trailing content comes from
                        // HomeserverTrailingLambda built from account.
                        ml3.q(homeserverTitle, homeserver, homeserverIcon, 0L, 0L, false, false, homeserverAction,
                                cb1.H(638002244, trailing, composer), composer, 100663296, 120);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
