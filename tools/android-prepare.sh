#!/usr/bin/env bash
# Explodes every AAR that maven-dependency-plugin copied into target/aars,
# puts their classes on the compile/test classpath (target/classes),
# compiles app + library resources with Debian's aapt (v1) into a resource APK,
# generates R.java for the app and for every library package, and writes
# Robolectric's com/android/tools/test_config.properties.
# usage: android-prepare.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$1; OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

AARS=$OUT/aars; EXP=$OUT/aar-exploded; CLASSES=$OUT/classes
GEN=$OUT/generated-sources/r; TCFG=$OUT/generated-test-resources/robolectric-config
rm -rf "$EXP" "$GEN" "$TCFG"; mkdir -p "$EXP" "$GEN" "$CLASSES" "$TCFG/com/android/tools"

# Jetify AARs that still reference the old support library (e.g. SmartRefreshLayout 2.x),
# exactly what Gradle's android.enableJetifier=true would do. androidx libraries themselves are skipped.
JET=$OUT/aars-jetified; rm -rf "$JET"; mkdir -p "$JET"; jet_args=()
for aar in "$AARS"/*.aar; do
  unzip -p "$aar" classes.jar > "$JET/.tmp.jar" 2>/dev/null || continue
  # (grep -c, not grep -q: with pipefail an early-exiting grep makes unzip die of SIGPIPE)
  support=$(unzip -p "$JET/.tmp.jar" | grep -acE 'android/support/(annotation|v4|v7|design|constraint)/' || true)
  ownax=$(unzip -Z1 "$JET/.tmp.jar" | grep -c '^androidx/' || true)
  if [ "${support:-0}" -gt 0 ] && [ "${ownax:-0}" -eq 0 ]; then
    jet_args+=("$aar" "$JET/$(basename "$aar")")
  fi
done
rm -f "$JET/.tmp.jar"
if [ ${#jet_args[@]} -gt 0 ]; then
  echo "android-prepare: jetifying $(( ${#jet_args[@]} / 2 )) aar(s)"
  java -cp "$OUT/jetifier/*" "$BASE/tools/Jetify.java" "${jet_args[@]}"
  for ((i=0; i<${#jet_args[@]}; i+=2)); do mv -f "${jet_args[i+1]}" "${jet_args[i]}"; done
fi

res_args=(); pkgs=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar); d=$EXP/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # library classes (+ bundled libs/*.jar) straight into the compile output dir
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$CLASSES" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility fixes for aapt2-era library resources:
    #  <id name="x"/>  -> <item type="id" name="x"/>
    #  <attr name="android:foo" format="..."/> inside declare-styleable -> drop format (aapt v1 would redefine android:foo)
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\b([^>]*?)/>}{my $a=$1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a/>"}ge;
    ' {} +
    find "$d/res" -name "*.xml" -exec perl -0pi -e 's!<attr name="android:lStar"\s*/>!!g; s!\sandroid:lStar="[^"]*"!!g' {} +
    res_args+=(-S "$d/res")
  fi
done

# Generate R only for library packages whose bytecode references <pkg>/R$... (aapt v1 writes every
# symbol into every extra package, so generating R for all ~40 packages would mean ~50 MB of R.java).
rpkgs=()
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  if grep -rqaF "${p//.//}/R\$" "$CLASSES"; then rpkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${rpkgs[*]}")
# -S order: first has highest priority (app first, then libraries)
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" -A "$BASE/src/main/assets" \
  -I "$FW" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"

# android:lStar (API 31) is unknown to the API-29 framework-res.apk, so it was stripped from core's
# ColorStateListItem styleable; core's bytecode still reads R.styleable.ColorStateListItem_android_lStar,
# so alias it to the app-namespace lStar index (same semantics: "lStar if present").
find "$GEN" -name R.java -exec perl -0pi -e 's!(\n(\s*)public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)!$1\n$2public static final int ColorStateListItem_android_lStar=$3;!g' {} +

cat > "$TCFG/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.bravatro.beidou
PROPS
echo "android-prepare: $(ls "$AARS" | wc -l) aars, R for ${#rpkgs[@]} library packages: $extra"
