package T0;

/** androidx.compose.ui.text.input.OffsetMapping under its shrunk name: offsets between the text and its shown form. */
public interface q_2 extends androidx.compose.ui.text.input.OffsetMapping {
}
