package content;

/** Compose's SizeTransform under a descriptive name: how animatedContent animates its size, handed to the size modifier (nothing is sized). */
public interface SizeTransform {
}
