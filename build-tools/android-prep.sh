#!/usr/bin/env bash
# Build step run by Maven before compiling: puts the classes of the AndroidX AARs on the class path,
# makes com.quaralio.R (and the R classes of the AARs) with Debian's aapt, and writes the resource
# APK and com/android/tools/test_config.properties that Robolectric reads.
set -euo pipefail
base="$1"; target="$2"
fw=/usr/share/android-framework-res/framework-res.apk
aars="$target/aars"; ex="$target/aar-extracted"; classes="$target/classes"
mkdir -p "$ex" "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# The AARs whose resources go into the resource APK: material (its bottom sheet dialog, PickerDialog)
# and those its resources name. Their R classes come from aapt, with the APK's ids.
resaars="material appcompat appcompat-resources core coordinatorlayout cardview drawerlayout constraintlayout"
resdirs=(); extra=()
for a in "$aars"/*.aar; do
  n=$(basename "$a" .aar); d="$ex/$n"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$classes"; fi
  fi
  # Kotlin finds an AAR's top-level functions (lifecycleScope, Koin's get/inject …) through its
  # META-INF/*.kotlin_module, so those files come along.
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [[ " $resaars " == *" ${n%-*} "* ]] && [ -d "$d/res" ]; then
    resdirs+=("$d/res"); extra+=("$pkg")
  elif [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then
    # Debian's aapt can't read the AARs' compiled-for-aapt2 resources: their R classes are written from
    # R.txt, with ids of package 0x7e so that they never meet the app's own (view tags are their main use).
    mkdir -p "$target/generated-sources/r/${pkg//.//}"
    awk -v pkg="$pkg" 'BEGIN { print "package " pkg ";\npublic final class R {" }
      { t=$2; if (!(t in seen)) { seen[t]=1; types[++nt]=t; code[t]=nt } }
      $1=="int" && t!="styleable" { body[t]=body[t] sprintf("    public static int %s = 0x7e%02x%04x;\n", $3, code[t], ++n[t]); next }
      $1=="int" { body[t]=body[t] "    public static int " $3 " = " $4 ";\n"; next }
      { v=$0; sub(/^[^{]*/, "", v); body[t]=body[t] "    public static int[] " $3 " = " v ";\n" }
      END { for (i=1; i<=nt; i++) { print "  public static final class " types[i] " {\n" body[types[i]] "  }" } print "}" }' \
      "$d/R.txt" > "$target/generated-sources/r/${pkg//.//}/R.java"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
python3 "$base/build-tools/aar-res.py" "$target/aar-res" "${resdirs[@]}"
aarres=(); for r in "$target/aar-res"/*; do aarres+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${aarres[@]}" "${assets[@]}" -I "$fw" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.quaralio
PROPS
