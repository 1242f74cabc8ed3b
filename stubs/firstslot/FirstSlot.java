// Stand-in for the ad service internals (not served): the first slot of a message bridge.
package firstslot;

public final class FirstSlot {
}
