/*
 * Pairs a TextInputEditText with a FragmentContainerView and a TextFieldModel whose setter is
 * implemented by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import assistant.TextFieldModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputFragmentBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    protected TextFieldModel fieldModel;
    public final TextInputEditText inputEditText;

    /**
     * inputText fills inputEditText and extraFrame fills fragmentContainer, in the reverse of the
     * order in which the fields are declared.
     */
    protected TextInputFragmentBinding(Object bindingComponent, View root, int callbackId, TextInputEditText inputText, FragmentContainerView extraFrame) {
        super(bindingComponent, root, callbackId);
        this.inputEditText = inputText;
        this.fragmentContainer = extraFrame;
    }

    public abstract void setFieldModel(TextFieldModel model);
}
