// Stand-in for Kawa's gnu.lists.Consumer (stubs/, only what is called): where results go.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
