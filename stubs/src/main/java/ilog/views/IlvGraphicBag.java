/* Stand-in for the diagram library's graphic bag: whatever holds graphics. */
package ilog.views;

public interface IlvGraphicBag {
}
