// Stand-in for the component runtime's text components (stubs/, only what is called): the
// properties that a Button and a Label share.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public abstract class TextViewComponent extends AndroidViewComponent {
    protected TextViewComponent(ComponentContainer container, TextView view) {
        super(container, view);
    }

    public void FontSize(float size) {
        ((TextView) view).setTextSize(size);
    }

    public String Text() {
        return ((TextView) view).getText().toString();
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }
}
