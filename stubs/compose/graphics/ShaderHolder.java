package graphics;

/**
 * The state of a text span drawn with a shader brush (Compose's ShaderBrushSpan) under the
 * descriptive name app/runtime SwitchLambda.2.kt reads: size the span's size (a state of a
 * geometry.SizeValue), brush the shader brush that makes a shader for a size. The stand-in draws no
 * text, so nothing sets the size.
 */
public class ShaderHolder {
    /** Compose's ShaderBrush: createShader(size) makes the platform shader for a packed size. */
    public interface ShaderBrush {
        android.graphics.Shader createShader(long size);
    }

    /** starts at the unspecified size (the packed value the file checks for) */
    public final U.d0_2<Object> size = new U.d0_2<>(new geometry.SizeValue(9205357640488583168L));
    public final ShaderBrush brush;

    public ShaderHolder(ShaderBrush brush) {
        this.brush = brush;
    }
}
