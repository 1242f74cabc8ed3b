/*
 * Holds two untyped fields whose runtime types depend on the constructor used, so one class can
 * act as a JS message dispatcher, a result callback and a builder for a pair of lists. Each role
 * reads the fields back by casting. Callers must therefore pair each method with a constructor
 * that stored matching types: dispatch reads a String and a Map, while addFirst, addSecond and
 * build read two Lists.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import adengine.ComponentResult;
import adengine.FirstComponent;
import adengine.FirstPart;
import adengine.JsMessageTarget;
import adengine.ListEntry;
import adengine.ListPair;
import adengine.MessageSink;
import adengine.ResultCallback;
import adengine.SecondComponent;
import adengine.SecondPart;

import firstslot.FirstSlot;

import secondslot.SecondSlot;

public final class MessageBridge implements ResultCallback, MessageSink {
    public Object first;
    public Object second;

    public MessageBridge(String first, String[] second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Pairs the fixed message name "sendMessageToNativeJs" with the given map, which is the field
     * layout that dispatch casts to.
     */
    public MessageBridge(Map map) {
        this.first = "sendMessageToNativeJs";
        this.second = map;
    }

    public MessageBridge(int firstCapacity, int secondCapacity) {
        // A zero capacity installs the shared immutable empty list, so addFirst or addSecond on
        // that side throws UnsupportedOperationException. Pass a nonzero capacity for any side
        // that will receive entries.
        this.first = firstCapacity == 0 ? Collections.emptyList() : new ArrayList(firstCapacity);
        this.second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList(secondCapacity);
    }

    public MessageBridge(SecondSlot secondSlot, FirstSlot firstSlot) {
        this.second = secondSlot;
        this.first = firstSlot;
    }

    /**
     * Forwards the stored name and map to the target. A ClassCastException follows if either field
     * holds another type.
     */
    @Override
    public void dispatch(Object target) {
        ((JsMessageTarget) target).receive((String) this.first, (Map) this.second);
    }

    public MessageBridge(FirstPart firstPart) {
        this.first = firstPart;
        this.second = null;
    }

    public MessageBridge(SecondPart secondPart) {
        this.first = null;
        this.second = secondPart;
    }

    public MessageBridge(FirstComponent firstComponent, SecondComponent secondComponent) {
        this.first = firstComponent;
        this.second = secondComponent;
    }

    @Override
    public void onNext(Object value) {
        ComponentResult result = (ComponentResult) value;
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * Fills both fields with fresh slot objects, stored second-slot first as the constructor
     * expects.
     */
    public static MessageBridge create() {
        return new MessageBridge(new SecondSlot(), new FirstSlot());
    }

    public final void addSecond(ListEntry key) {
        ((List) this.second).add(key);
    }

    public final void addFirst(ListEntry key) {
        ((List) this.first).add(key);
    }

    /**
     * Wraps the two lists as they stand, without copying them here.
     */
    public final ListPair build() {
        return new ListPair((List) this.first, (List) this.second);
    }
}
