package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * One class serves many callback interfaces; each method casts first and second to the types it
 * needs, so an instance works only for the use it was built for, otherwise ClassCastException.
 */
public final class DelegatingTask implements ActionHandler2, CompleteListener, ContinuationCallback, SuccessListener, DatabaseFunction, CriticalSection, com.my.tracker.obfuscated.b2 {
   public final int kind;
   public final Object first;
   public final Object second;

   public DelegatingTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object a() {
      String first = (String)this.first;
      return com.my.tracker.obfuscated.p2.f((Context)this.second, first);
   }

   @Override
   public final Object apply(Object input) {
      EventStore store = (EventStore)this.first;
      TransportContext context = (TransportContext)this.second;
      SQLiteDatabase database = (SQLiteDatabase)input;
      StoreConfig config = store.config;
      ArrayList events = store.queryEvents(database, context, config.loadBatchSize);

      // fill the remaining batch with events of the other priorities
      for(Priority priority : Priority.values()) {
         if(priority != context.priority) {
            // With a batch size of 200 and 150 events loaded, the next priority may add 50.
            int remaining = config.loadBatchSize - events.size();
            if(remaining <= 0) {
               break;
            }

            TransportContextBuilder builder = TransportContext.builder();
            builder.setBackendName(context.backendName);
            if(priority == null) {
               Errors.nullValue("Null priority");
               return null;
            }

            builder.priority = priority;
            builder.extras = context.extras;
            events.addAll(store.queryEvents(database, builder.build(), remaining));
         }
      }

      HashMap metadataById = new HashMap();
      // Builds text such as "event_id IN (4,7,9)"; with no events it becomes "event_id IN ()".
      StringBuilder selection = new StringBuilder("event_id IN (");

      for(int i = 0; i < events.size(); ++i) {
         selection.append(((PersistedEvent)events.get(i)).id);
         if(i < events.size() - 1) {
            selection.append(',');
         }
      }

      selection.append(')');
      Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);

      try {
         while(cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set metadata = (Set)metadataById.get(eventId);
            if(metadata == null) {
               metadata = new HashSet();
               metadataById.put(eventId, metadata);
            }

            metadata.add(new Metadata(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         // The cursor is closed even if reading a row throws.
         cursor.close();
      }

      ListIterator iterator = events.listIterator();

      while(iterator.hasNext()) {
         PersistedEvent event = (PersistedEvent)iterator.next();
         long eventId = event.id;
         // Events without metadata rows stay as loaded.
         if(metadataById.containsKey(eventId)) {
            MeasureContext eventBuilder = event.event.toBuilder();
            Iterator entries = ((Set)metadataById.get(eventId)).iterator();

            while(entries.hasNext()) {
               Metadata entry = (Metadata)entries.next();
               eventBuilder.addMetadata(entry.name, entry.value);
            }

            // Replaced through the iterator, so the list keeps its order.
            iterator.set(new PersistedEvent(eventId, event.context, eventBuilder.build()));
         }
      }

      return events;
   }

   @Override
   public final Object execute() {
      int kind = this.kind;
      Object second = this.second;
      Uploader uploader = (Uploader)this.first;
      switch(kind) {
      // Kind 7 deletes the given event ids; an empty iterable runs no statement.
      case 7: {
         Iterable ids = (Iterable)second;
         EventStore store = uploader.store;
         store.getClass();
         if(ids.iterator().hasNext()) {
            String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(ids));
            store.getDatabase().compileStatement(sql).execute();
         }

         return null;
      }
      default:
         // Every other kind reads second as a map from name to dropped count and records each
         // count as an invalid-payload drop.
         for(Map.Entry entry : (Set<Map.Entry>)((HashMap)second).entrySet()) {
            EventStore healthStore = uploader.healthStore;
            long count = ((Integer)entry.getValue()).intValue();
            String name = (String)entry.getKey();
            healthStore.recordDropped(count, DropReason.INVALID_PAYLOD, name);
         }

         return null;
      }
   }

   @Override
   public final void onComplete(Task task) {
      EnhancedIntentService.b((EnhancedIntentService)this.first, (Intent)this.second, task);
   }

   @Override
   public final void onCancel() {
      Animator animator = (Animator)this.first;
      SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation)this.second;
      // Ends the animator on cancel; logs only when FragmentManager logging is at verbose level,
      // since 2 is Log.VERBOSE.
      animator.end();
      if(FragmentManager.isLoggingEnabled(2)) {
         Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
      }

   }

   @Override
   public final void onSuccess(Object result) {
      RootActivity activity = (RootActivity)this.first;
      PlayDialogLauncher launcher = (PlayDialogLauncher)this.second;
      UpdateInfo info = (UpdateInfo)result;
      int status = info.status;
      // Status 3 launches at once; status 2 is rate-limited by the stored counter; other statuses
      // do nothing.
      if(status == 3) {
         launcher.launch(info, activity, new LaunchOptions());
         return;
      }

      if(status == 2) {
         SharedPreferences preferences = activity.getSharedPreferences("appInfoFile", 0);
         int count = preferences.getInt("KEY_COUNT_APP", 0);
         // The counter starts at 0, so the first status 2 launches and stores 5; the next five
         // only count 5 down to 0, and the sixth launches again.
         if(count != 0) {
            SharedPreferences.Editor editor = preferences.edit();
            count--;
            editor.putInt("KEY_COUNT_APP", count).apply();
            return;
         }

         preferences.edit().putInt("KEY_COUNT_APP", 5).apply();
         launcher.launch(info, activity, new LaunchOptions());
      }
   }

   @Override
   public final Object then(Task task) {
      return FcmBroadcastProcessor.a((Context)this.first, (Intent)this.second, task);
   }
}
