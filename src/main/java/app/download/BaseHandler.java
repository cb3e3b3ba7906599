/*
 * Empty abstract base class that adds no members of its own.
 */
package app.download;

public abstract class BaseHandler implements p5.a_2 {}
