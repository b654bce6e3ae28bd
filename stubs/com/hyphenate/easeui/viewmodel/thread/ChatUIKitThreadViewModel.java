// Stand-in for the chat UI kit's ChatUIKitThreadViewModel (the kit is not served): a group's threads, each a name and
// its messages' texts. The IM stand-in has no threads, so they are kept on this device.
package com.hyphenate.easeui.viewmodel.thread;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitThreadViewModel extends ViewModel {
    public static final class Thread {
        public final String id;
        public final String groupId;
        public String name;
        public final List<String> messages = new ArrayList<>();

        Thread(String id, String groupId, String name) {
            this.id = id;
            this.groupId = groupId;
            this.name = name;
        }
    }

    private static final Lazy<List<Thread>> THREADS = LazyKt.lazy(new ReflectionSupplier(26));
    private static final Lazy<AtomicLong> IDS = LazyKt.lazy(new ReflectionSupplier(25));

    // Every thread on this device, and the last thread id given out.
    public static Object d() {
        return new ArrayList<Thread>();
    }

    public static Object b() {
        return new AtomicLong();
    }

    public Thread createThread(String groupId, String name, String firstMessage) {
        synchronized (THREADS) {
            Thread thread = new Thread(String.valueOf(IDS.getValue().incrementAndGet()), groupId, name);
            if (firstMessage != null && !firstMessage.isEmpty()) thread.messages.add(firstMessage);
            THREADS.getValue().add(thread);
            return thread;
        }
    }

    public List<Thread> getThreads(String groupId) {
        synchronized (THREADS) {
            List<Thread> threads = new ArrayList<>();
            for (Thread thread : THREADS.getValue()) if (thread.groupId.equals(groupId)) threads.add(thread);
            return threads;
        }
    }

    public Thread getThread(String id) {
        synchronized (THREADS) {
            for (Thread thread : THREADS.getValue()) if (thread.id.equals(id)) return thread;
            return null;
        }
    }

    public void destroyThread(String id) {
        synchronized (THREADS) {
            THREADS.getValue().removeIf(thread -> thread.id.equals(id));
        }
    }
}
