/*
 * Carries only an integer selector so that one stateless object can act as many small callbacks:
 * commands applied to a PlayerWrapper, transition listener notifications, a media-item task,
 * mappers that delegate to static helpers for the ql type, and a SQLiteEventStore query that lists
 * transport contexts. Each multi-branch method switches on classId, and a selector outside its
 * named cases falls into that method's default branch. The same value means different things in
 * different methods, so a creator must choose the selector for the interface it will call.
 */
package androidx.media3.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.arch.core.util.Function;
import androidx.emoji2.text.EmojiProcessor;
import androidx.media3.common.util.Consumer;
import androidx.transition.Transition;
import androidx.transition.Transition$TransitionListener;
import androidx.transition.Transition$TransitionNotification;

import com.applovin.impl.adview.b;
import com.applovin.impl.qb;
import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.ur;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$Function;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.material.textfield.TextInputLayout$LengthCounter;

import java.util.ArrayList;
import java.util.List;

public final class MediaSessionStub$$ExternalSyntheticLambda8 implements Consumer, MediaSessionStub$MediaItemPlayerTask,
  Transition$TransitionNotification, qb.b, Function, SQLiteEventStore$Function,
  TextInputLayout$LengthCounter {
  /**
   * Chooses the branch in accept, apply_2, notifyListener and run; method a does not read it.
   */
  public final int classId;

  public MediaSessionStub$$ExternalSyntheticLambda8(final int classId) {
    this.classId = classId;
  }
    @Override
    public void a(final Object o) {
        ur.b((b)o);
    }
    
    @Override
    public void accept(final Object o) {
        // Selectors 8, 7, 6, 4, 2 and 1 each pick one PlayerWrapper command; any other value, such
        // as 0 or 3, clears the media items.
        switch (this.classId) {
            case 8: {
                ((PlayerWrapper)o).seekToDefaultPosition();
                break;
            }
            case 7: {
                ((PlayerWrapper)o).prepare();
                break;
            }
            case 6: {
                ((PlayerWrapper)o).stop();
                break;
            }
            case 4: {
                ((PlayerWrapper)o).decreaseDeviceVolume();
                break;
            }
            case 2: {
                ((PlayerWrapper)o).seekToNext();
                break;
            }
            case 1: {
                ((PlayerWrapper)o).seekForward();
                break;
            }
            default: {
                ((PlayerWrapper)o).clearMediaItems();
                break;
            }
        }
    }
    
    @Override
    public Object apply_2(final Object o) {
        Object result = null;
        // Selectors 16 to 26 each pass the given ql to a different static helper and return its
        // result; any other value treats the argument as a SQLiteDatabase and runs the
        // transport-context query.
        switch (this.classId) {
            case 26: {
                result = AppLovinNativeAdImpl.$r8$lambda$uY_yF_gNgv5ef1sqG5ECOHTvwDY((ql)o);
                break;
            }
            case 25: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$WCFsHsHORwDAqJY04ZpBdIzW_kE((ql)o);
                break;
            }
            case 24: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$XQv5XFuIU4qwbAMu0yWuklVsHb0((ql)o);
                break;
            }
            case 23: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$8CeGfnur4kIQPulvloehz3TWTjs((ql)o);
                break;
            }
            case 22: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$u7UHjWYmEgQ4aiiHEPCtRxRyaoA((ql)o);
                break;
            }
            case 21: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$MB1elcQM9RTmj6YgPgLZdIUnTvc((ql)o);
                break;
            }
            case 20: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$mvsvvQl1BnPBuBWYyq3jDdt3FoA((ql)o);
                break;
            }
            case 19: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$PMZBZztYwhxZEv1ZSm6cpUmg_Ps((ql)o);
                break;
            }
            case 18: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$hkdqbb_Cs_mVFXOBpPf6tbnth6M((ql)o);
                break;
            }
            case 17: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$XqRd6Hma80tg1KuCCvJDYZ0I8KY((ql)o);
                break;
            }
            case 16: {
                result = com.applovin.impl.sdk.ad.b.$r8$lambda$8jyCGbli5fOKLXP9PDpmFYMD_LE((ql)o);
                break;
            }
            default: {
                // Loads every transport context that still has pending events.
                final Cursor cursor = ((SQLiteDatabase)o).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                final ArrayList list;
                try {
                    list = new ArrayList();
                    // DISTINCT keeps a context with many events to one row; column 1 becomes the
                    // backend name, column 2 goes through PriorityMapping.valueOf, and column 3 is
                    // Base64-decoded to raw extras or left null, with EmojiProcessor's fields
                    // holding priority and extras until build_4.
                    while (cursor.moveToNext()) {
                        final EmojiProcessor builder = AutoValue_TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.mGlyphChecker = PriorityMapping.valueOf(cursor.getInt(2));
                        final String extras = cursor.getString(3);
                        builder.mMetadataRepo = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        list.add(builder.build_4());
                    }
                }
                finally {
                    // The cursor is closed even when a row fails to map, and a result with no rows
                    // yields an empty list.
                    cursor.close();
                }
                result = list;
                break;
            }
        }
        return result;
    }
    
    @Override
    public void notifyListener(final Transition$TransitionListener transitionListener, final Transition transition) {
        // Selectors 10 to 13 map to start, end, cancel and pause; any other value sends resume.
        switch (this.classId) {
            case 10: {
                transitionListener.onTransitionStart$1(transition);
                break;
            }
            case 11: {
                transitionListener.onTransitionEnd$1(transition);
                break;
            }
            case 12: {
                transitionListener.onTransitionCancel(transition);
                break;
            }
            case 13: {
                transitionListener.onTransitionPause();
                break;
            }
            default: {
                transitionListener.onTransitionResume();
                break;
            }
        }
    }
    
    @Override
    public void run(final PlayerWrapper playerWrapper, final MediaSession$ControllerInfo controllerInfo, final List list) {
        // Appends the given media items to the wrapped player for every selector; controllerInfo
        // is not read.
        switch (this.classId) {
            case 3: {
                playerWrapper.addMediaItems(list);
                break;
            }
            default: {
                playerWrapper.addMediaItems(list);
                break;
            }
        }
    }
}
