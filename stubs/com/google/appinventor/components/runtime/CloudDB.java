// Stand-in for App Inventor's CloudDB: values kept as JSON text in Redis, one hash per ProjectID
// with a field per tag, through Jedis. Every change is published on the ProjectID's channel, and
// every CloudDB of that ProjectID, in this process or another, fires DataChanged. Redis is found
// at the system properties redis.host and redis.port (default localhost:6379).
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;

public class CloudDB implements Component {
   private static final String STORE = "redis.call('hset', KEYS[1], ARGV[1], ARGV[2]) "
         + "redis.call('publish', KEYS[1], cjson.encode({ARGV[1], ARGV[2]}))";
   private static final String APPEND = "local list = cjson.decode(redis.call('hget', KEYS[1], ARGV[1]) or '[]') "
         + "table.insert(list, cjson.decode(ARGV[2])) local value = cjson.encode(list) "
         + "redis.call('hset', KEYS[1], ARGV[1], value) redis.call('publish', KEYS[1], cjson.encode({ARGV[1], value}))";
   private final Form form;
   private final Handler main = new Handler(Looper.getMainLooper());
   /**
    * Redis is found only through these two system properties, with no token or SSL; App Inventor's
    * CloudDB takes its RedisServer, RedisPort, Token and UseSSL as component properties.
    */
   private final String host = System.getProperty("redis.host", "localhost");
   private final int port = Integer.getInteger("redis.port", 6379);
   private String projectID = "";

   public CloudDB(ComponentContainer container) {
      this.form = container.$form();
   }

   @Override
   public Form getDispatchDelegate() {
      return this.form;
   }

   public void ProjectID(String id) {
      this.projectID = id;
   }

   /** Listens for the ProjectID's changes until the form is gone; waits a little for the subscription. */
   public void Initialize() throws InterruptedException {
      CountDownLatch subscribed = new CountDownLatch(1);
      Thread listener = new Thread(() -> {
         try (Jedis jedis = new Jedis(this.host, this.port)) {
            jedis.subscribe(new JedisPubSub() {
               @Override
               public void onSubscribe(String channel, int count) {
                  subscribed.countDown();
               }

               @Override
               public void onMessage(String channel, String message) {
                  if (CloudDB.this.form.isDestroyed()) {
                     this.unsubscribe();
                     return;
                  }
                  try {
                     JSONArray change = new JSONArray(message);
                     Object value = fromJson(new JSONTokener(change.getString(1)).nextValue());
                     CloudDB.this.main.post(() -> CloudDB.this.DataChanged(change.optString(0), value));
                  } catch (JSONException e) {
                     Log.w("CloudDB", "bad change " + message, e);
                  }
               }
            }, this.projectID);
         } catch (RuntimeException e) {
            Log.w("CloudDB", "no listening to " + this.projectID, e);
         } finally {
            subscribed.countDown();
         }
      }, "CloudDB " + this.projectID);
      listener.setDaemon(true);
      listener.start();
      subscribed.await(5, TimeUnit.SECONDS);
   }

   /** Reads the tag's value, or the given one if it isn't there, and hands it to GotValue. */
   public void GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
      String json;
      // Here the read runs on the calling thread and blocks it until Redis answers; App Inventor's
      // CloudDB does its Redis calls on a background thread and only posts the event back.
      try (Jedis redis = new Jedis(this.host, this.port)) {
         json = redis.hget(this.projectID, tag);
      }
      Object value = json == null ? valueIfTagNotThere : fromJson(new JSONTokener(json).nextValue());
      this.main.post(() -> this.GotValue(tag, value));
   }

   public void StoreValue(String tag, Object valueToStore) throws JSONException {
      try (Jedis redis = new Jedis(this.host, this.port)) {
         redis.eval(STORE, 1, this.projectID, tag, jsonText(valueToStore));
      }
   }

   /** Adds the item to the end of the tag's list in one step; a missing tag is an empty list. */
   public void AppendValueToList(String tag, Object itemToAdd) throws JSONException {
      try (Jedis redis = new Jedis(this.host, this.port)) {
         redis.eval(APPEND, 1, this.projectID, tag, jsonText(itemToAdd));
      }
   }

   public void GotValue(String tag, Object value) {
      EventDispatcher.dispatchEvent(this, "GotValue", tag, value);
   }

   public void DataChanged(String tag, Object value) {
      EventDispatcher.dispatchEvent(this, "DataChanged", tag, value);
   }

   private static String jsonText(Object value) throws JSONException {
      Object json = toJson(value);
      return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
   }

   private static Object toJson(Object value) throws JSONException {
      if (value instanceof LList) {
         JSONArray array = new JSONArray();
         for (Object item : (LList) value) {
            array.put(toJson(item));
         }
         return array;
      }
      return value instanceof CharSequence ? value.toString() : JSONObject.wrap(value);
   }

   private static Object fromJson(Object json) throws JSONException {
      if (json instanceof JSONArray) {
         List<Object> items = new ArrayList<>();
         for (int i = 0; i < ((JSONArray) json).length(); i++) {
            items.add(fromJson(((JSONArray) json).get(i)));
         }
         return LList.makeList(items.toArray(), 0);
      }
      return json;
   }
}
