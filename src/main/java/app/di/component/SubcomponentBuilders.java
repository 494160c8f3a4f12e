/*
 * Empty marker interface that nests an empty Builder interface; neither declares any members.
 */
package app.di.component;

public interface SubcomponentBuilders {
	interface Builder {}
}
