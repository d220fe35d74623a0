/*
 * Drives the app-lock password flows through real screens under Robolectric: setting a PIN or
 * pattern, checking it on the unlock screen, keeping the security-question step across a recreate,
 * and unlocking with the security answer. A test clicks a control, takes the intent that click
 * started through nextScreen and builds the activity from it, so each screen gets exactly the
 * extras the previous one sent. Results are read back through PasswordStore and SharedStore.
 * Everything posted on the default EventBus goes to one collector registered around each test, so
 * a test can check for the "unlock" string or the setup events.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.module.applockmodule.service.LockService;
import app.lock.listener.MemoPasswordFragment;
import com.module.applockmodule.ui.main.AppLockActivity;
import com.module.applockmodule.ui.main.ForgetPasswordFragment;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.applockmodule.ui.main.PasswordStore;
import com.module.applockmodule.ui.main.SettingActivity;
import com.module.applockmodule.ui.main.SettingPasswordFragment;
import com.module.applockmodule.ui.main.VerifyPasswordFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.lib.base.lock.mvp.event.PassSetEvent;
import app.lock.util.AppLockHolder;
import app.util.SharedStore;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends LockTests {

    /**
     * Collector for the default bus: the subscriber method takes Object, so every posted event of
     * any type is added in the order it arrives, and the list is never cleared.
     */
    public static class Events {
        public final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onEvent(Object event) {
            received.add(event);
        }
    }

    /**
     * JUnit builds a new PasswordTest for each test method, so this collector and its list start
     * empty in every test.
     */
    Events events = new Events();

    @Before
    public void setUp() {
        // Registration must come before any screen is built, or events posted during setup would
        // be lost. The matching unregister keeps the process-wide default bus from holding
        // collectors of finished tests.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    static GestureUnlockActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its fragment is attached
        // and its views can be read as soon as this returns.
        return Robolectric.buildActivity(GestureUnlockActivity.class, intent).setup().get();
    }

    /** The unlock screen as the Tools tab opens it for the app itself. */
    static GestureUnlockActivity openSelfUnlock() {
        // With the self-unlock extra set to true, the screen opens on its verify fragment, which
        // callers read through verifyFragment.
        return open(new Intent(app(), GestureUnlockActivity.class).putExtra(GestureUnlockActivity.EXTRA_IS_UNLOCK_SELF, true));
    }

    @Test
    public void aPinSetTwiceUnlocksAndAWrongPinDoesNot() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The PIN button starts the setup screen; nextScreen hands back that intent so the screen
        // opens with the extras the settings screen chose.
        settings.numberButton.performClick();
        GestureUnlockActivity setup = open(nextScreen());
        SettingPasswordFragment fragment = (SettingPasswordFragment) setup.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Set a 4-digit PIN", fragment.textMain.getText().toString());
        typePin(fragment.mNumberLockview, 1, 2, 3, 4);
        // The prompt change shows the first four digits were kept as a candidate; the same four
        // digits then confirm it.
        assertEquals("Enter the PIN again", fragment.textMain.getText().toString());
        typePin(fragment.mNumberLockview, 1, 2, 3, 4);
        assertTrue(setup.isFinishing());
        // Stored type 1 follows a confirmed PIN, while the pattern test below expects 2 after a
        // pattern.
        assertEquals(1, PasswordStore.getPasswordType());

        GestureUnlockActivity screen = openSelfUnlock();
        VerifyPasswordFragment verify = screen.verifyFragment;
        assertEquals("Enter your PIN", verify.textMain.getText().toString());
        // Reversed digits fail: the prompt shows the error text and the screen stays open, so the
        // next try on the same lock view can still succeed.
        typePin(verify.mNumberLockView, 4, 3, 2, 1);
        assertEquals("Wrong PIN", verify.textMain.getText().toString());
        assertFalse(screen.isFinishing());
        typePin(verify.mNumberLockView, 1, 2, 3, 4);
        assertTrue(screen.isFinishing());
        // contains compares with equals, so this matches a posted String equal to "unlock", not an
        // event object.
        assertTrue(events.received.contains("unlock"));
    }

    @Test
    public void aDifferentPinTheSecondTimeIsNotSaved() {
        Robolectric.buildActivity(SettingActivity.class).setup().get().numberButton.performClick();
        GestureUnlockActivity setup = open(nextScreen());
        SettingPasswordFragment fragment = (SettingPasswordFragment) setup.getSupportFragmentManager().findFragmentById(R.id.container);
        typePin(fragment.mNumberLockview, 1, 2, 3, 4);
        // A second entry that differs from the first does not confirm it; the fragment goes back
        // to asking for the repeat instead of closing.
        typePin(fragment.mNumberLockview, 5, 6, 7, 8);
        assertFalse(setup.isFinishing());
        assertEquals("Enter the PIN again", fragment.textMain.getText().toString());
        // The type still reads 2, the value a saved pattern gives, so the mismatched pair stored
        // no PIN.
        assertEquals(2, PasswordStore.getPasswordType());
    }

    @Test
    public void firstSetupWithAPatternTurnsTheLockOnAndTheSamePatternUnlocks() {
        // As the app picker opens it once usage access is granted.
        GestureUnlockActivity setup = open(new Intent(app(), GestureUnlockActivity.class)
                .putExtra(GestureUnlockActivity.EXTRA_MODE, GestureUnlockActivity.MODE_SETTING));
        // MODE_SETTING alone, with no other extras, gives the first-setup title.
        assertEquals("Set password", setup.getSupportActionBar().getTitle().toString());
        SettingPasswordFragment fragment = (SettingPasswordFragment) setup.getSupportFragmentManager().findFragmentById(R.id.container);
        // Three dots are below the minimum: a toast explains it and the prompt stays on the
        // first-draw text, so no candidate was kept.
        drawPattern(fragment.mPatternLockView, 0, 1, 2);
        assertEquals("Connect at least 4 dots", ShadowToast.getTextOfLatestToast());
        assertEquals("Draw an unlock pattern", fragment.textMain.getText().toString());
        // Five dots pass the minimum and become the candidate that the next identical drawing
        // confirms.
        drawPattern(fragment.mPatternLockView, 0, 1, 2, 5, 8);
        assertEquals("Draw the pattern again", fragment.textMain.getText().toString());
        drawPattern(fragment.mPatternLockView, 0, 1, 2, 5, 8);

        // Finishing first setup switches the lock state on; it is read with false as the default,
        // so a missing key fails the check.
        assertTrue(SharedStore.getInstance(app()).getBoolean("app_lock_state", false));
        assertEquals(2, PasswordStore.getPasswordType());
        // Both a lock holder object and a PassSetEvent must have been posted; instanceof checks
        // only their type, not their contents.
        assertTrue(events.received.stream().anyMatch(e -> e instanceof AppLockHolder));
        assertTrue(events.received.stream().anyMatch(e -> e instanceof PassSetEvent));
        List<Intent> started = shadowOf(app()).getAllStartedServices();
        // getAllStartedServices keeps every start in order, so the last entry is the most recent
        // start, which must be LockService.
        assertEquals(LockService.class.getName(), started.get(started.size() - 1).getComponent().getClassName());
        // The security question comes next, then the locked-apps list.
        ForgetPasswordFragment question = (ForgetPasswordFragment) setup.getSupportFragmentManager().findFragmentById(R.id.container);
        // The same activity now shows the security-question fragment instead of finishing. A
        // filled-in answer and the protect button then open the locked-apps screen and close
        // setup.
        question.mMemoResultEdt.setText("Rex");
        question.mProtectBtn.performClick();
        assertEquals(AppLockActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(setup.isFinishing());

        GestureUnlockActivity screen = openSelfUnlock();
        // Four dots meet the minimum, so this drawing is judged wrong rather than too short.
        drawPattern(screen.verifyFragment.mPatternLockView, 0, 3, 6, 7);
        assertEquals("Wrong pattern", screen.verifyFragment.textMain.getText().toString());
        assertFalse(screen.isFinishing());
        // Only the exact dot sequence drawn at setup finishes the screen.
        drawPattern(screen.verifyFragment.mPatternLockView, 0, 1, 2, 5, 8);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTurnOfTheDeviceAfterTheNewPatternKeepsTheSecurityQuestion() {
        // The controller is kept, not just the activity, because recreate is called on it later.
        ActivityController<GestureUnlockActivity> setup = Robolectric.buildActivity(GestureUnlockActivity.class,
                new Intent(app(), GestureUnlockActivity.class)
                        .putExtra(GestureUnlockActivity.EXTRA_MODE, GestureUnlockActivity.MODE_SETTING)).setup();
        SettingPasswordFragment fragment = (SettingPasswordFragment) setup.get().getSupportFragmentManager().findFragmentById(R.id.container);
        drawPattern(fragment.mPatternLockView, 0, 1, 2, 5, 8);
        drawPattern(fragment.mPatternLockView, 0, 1, 2, 5, 8);

        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // would. get() then returns the new instance, whose container must still hold the question
        // fragment rather than restarting setup.
        setup.recreate();
        assertTrue(setup.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ForgetPasswordFragment);
    }

    @Test
    public void theSecurityAnswerSetInSettingsUnlocksWhenThePasswordIsForgotten() {
        // The question row starts the unlock activity in MODE_FORGET_PASSWORD, which opens on the
        // question-setting fragment.
        Robolectric.buildActivity(SettingActivity.class).setup().get().questionText.performClick();
        GestureUnlockActivity question = open(nextScreen());
        ForgetPasswordFragment set = (ForgetPasswordFragment) question.getSupportFragmentManager().findFragmentById(R.id.container);
        set.mMemoQuestionSpinner.performClick();
        // Picking item 2 from the spinner's popup chooses the question the memo screen shows
        // later.
        set.mMemoQuestionSpinner.popup.performItemClick(2);
        set.mMemoResultEdt.setText("Blue");
        // The counter shows answer length over the limit: "Blue" has 4 characters, giving 4/30.
        assertEquals("4/30", set.mMemoTipNumber.getText().toString());
        set.mProtectBtn.performClick();
        assertTrue(question.isFinishing());

        GestureUnlockActivity screen = openSelfUnlock();
        // The forget-password menu item replaces the verify fragment with MemoPasswordFragment;
        // idle runs the posted fragment transaction before the container is read.
        shadowOf(screen).clickMenuItem(R.id.applock_forget_password_menu);
        idle();
        MemoPasswordFragment memo = (MemoPasswordFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("What is your favourite colour?", memo.mMemoQuestionTv.getText().toString());
        memo.mMemoResultEdt.setText("Red");
        memo.mProtectBtn.performClick();
        // Idling lets the check finish before the toast is read; a wrong answer only shows a toast
        // and leaves the screen open.
        idle();
        assertEquals("That answer is not right", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        memo.mMemoResultEdt.setText("Blue");
        memo.mProtectBtn.performClick();
        // The answer saved earlier finishes the screen and posts the same "unlock" string that a
        // correct password does.
        assertTrue(screen.isFinishing());
        assertTrue(events.received.contains("unlock"));
    }
}
