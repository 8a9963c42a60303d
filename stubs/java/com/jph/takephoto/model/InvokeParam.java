// Stand-in for TakePhoto (com.jph.takephoto), which no registry here serves:
// a plain empty class; the app only uses it as a field's type.
package com.jph.takephoto.model;

public class InvokeParam {
}
