// Stand-in for the B4A runtime's AbsObjectWrapper (anywheresoftware.b4a.objects), written from this game's calls.
package anywheresoftware.b4a.objects;

/** Holds the Android object that a wrapper stands for. */
public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	protected void setObject(T object) {
		this.object = object;
	}
}
