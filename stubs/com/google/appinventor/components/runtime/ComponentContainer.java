// Stand-in for the component runtime's ComponentContainer (stubs/, only what is called): what
// a component is created in, the form or an arrangement.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form $form();

    void $add(View view);
}
