package cn.com.calrezo.babytalk.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.PlayService;

import server.ReplacementServer;

/**
 * Runs the app as a user does, under Robolectric: the replacement server in this JVM, the screen
 * the launcher intent names, each screen a screen starts, and the main looper (with its clock)
 * until replies from the server have arrived.
 */
public final class AppDriver {
    private static ReplacementServer server;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private AppDriver() {
    }

    /** The replacement server, started once a JVM and set back to its seed. */
    public static ReplacementServer server() throws Exception {
        if (server == null) {
            server = ReplacementServer.start();
        } else {
            settle();
            server.reset();
        }
        return server;
    }

    /**
     * Replies to the previous test's last requests may still be on their way to the main looper;
     * they run here, against that test's closed screens, and what they throw is no fault of this test.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(200);
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException leftover) {
            System.out.println("[AppDriver] left over from the previous test: " + leftover);
        }
    }

    /**
     * Starts the app from its launcher and returns the screen the splash moves on to. Robolectric
     * makes a new Application for each test but keeps static fields, so the preferences helper is
     * pointed at this test's Application first, as a new process would have it.
     */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.app = (DocTalkApplication) context;
        bindVoiceService(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return next(start(intent));
    }

    /**
     * Starts the app on a fresh install and logs in through the login screen as the seeded doctor
     * with this phone, after agreeing in the agreement dialog; returns the home screen.
     */
    public static Activity login(String phone) {
        Activity login = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.tv_agree).performClick();
        }
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pw)).setText(ReplacementServer.SEED_PASSWORD);
        login.findViewById(R.id.bt_next).performClick();
        return next(login);
    }

    /** Robolectric runs no service on bindService: the voice service is created as Android would. */
    private static void bindVoiceService(Context context) {
        Intent intent = new Intent(context, PlayService.class);
        PlayService service = Robolectric.buildService(PlayService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, PlayService.class), service.onBind(intent));
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the activity starts another screen, then starts that one and returns it. The new
     * screen gets its own copy of the intent, as Android hands it over (through a Parcel), so the
     * two screens share no extras.
     */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Parcel parcel = Parcel.obtain();
        started[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return start(copy);
    }

    /** Puts these pictures in the device's media store (newest first), where picture pickers find them. */
    public static void gallery(File... pictures) {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        for (File f : pictures) {
            rows.addRow(new Object[]{f.getAbsolutePath(), "Camera"});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                rows.moveToPosition(-1);
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /**
     * The screen `over` has finished and `under`, which started it, comes back to the front: it
     * gets over's result when it asked for one, then resumes, as Android does.
     */
    public static void back(Activity under, Activity over) {
        if (!over.isFinishing()) {
            throw new AssertionError(over + " has not finished");
        }
        ActivityController<? extends Activity> controller = controllers.get(under);
        controller.pause();
        if (shadowOf(over).getResultIntent() != null) {
            shadowOf(under).receiveResult(over.getIntent(), shadowOf(over).getResultCode(), shadowOf(over).getResultIntent());
        }
        controller.resume();
    }

    /** Runs the main looper, its clock moving on, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a user sees: the screen's shown text views, then those of a dialog over it. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The shown texts under one view (a page of a pager, a row of a list). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
