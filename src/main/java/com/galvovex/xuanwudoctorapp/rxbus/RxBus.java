/*
 * Holds, per tag, a list of serialized PublishSubjects: register adds one and returns it, post
 * pushes a value into each subject on the tag's list, and unregister removes one, dropping the tag
 * once its list is empty. Subjects keep no values, so a value posted before anyone subscribes, or
 * under a tag with no list, is lost.
 */
package com.galvovex.xuanwudoctorapp.rxbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus keyed by a tag (screens use their simple class name). A post reaches every observable
 * registered under its tag at that moment.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Map<Object, List<Subject>> subjects = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> Observable<T> register(Object tag, Class<T> clazz) {
        List<Subject> list = subjects.computeIfAbsent(tag, key -> new CopyOnWriteArrayList<>());
        // Each call makes a new subject, so two registrations under one tag give two observables
        // that each get every post.
        Subject<T> subject = PublishSubject.<T>create().toSerialized();
        list.add(subject);
        return subject;
    }

    public void unregister(Object tag, Observable observable) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    /**
     * Posts under the content's class name.
     */
    public void post(Object content) {
        // getName is the fully qualified class name, so only observers registered under that exact
        // string receive it.
        post(content.getClass().getName(), content);
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            for (Subject subject : list) {
                subject.onNext(content);
            }
        }
    }
}
