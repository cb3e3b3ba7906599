package io.galvafen.library.rx.bus;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus of the older screens: send(value, tag) reaches every subscriber of receiveEvent with
 * that tag and a matching type. A null value is passed on as null.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Event, Event> bus = new SerializedSubject<>(PublishSubject.<Event>create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void send(Object value, String tag) {
        bus.onNext(new Event(tag, value));
    }

    public <T> Observable<T> receiveEvent(final Class<T> type, final String tag) {
        return bus.filter(e -> e.tag.equals(tag) && (e.value == null || type.isInstance(e.value)))
                .map(e -> type.cast(e.value));
    }

    public static void unSubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private static final class Event {
        final String tag;
        final Object value;

        Event(String tag, Object value) {
            this.tag = tag;
            this.value = value;
        }
    }
}
