#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project root, after
# copy-dependencies has put the AARs into target/aars/main and target/aars/test.
#  1. unpacks each AAR into target/aar/NAME and its classes.jar and libs/*.jar into target/classes
#     (AARs only tests use into target/test-classes);
#  2. runs Debian's aapt (v1) over src/main/res and the libraries' res: R for com.britetia.logz,
#     target/resources.ap_ (resources and assets) and R.txt;
#  3. writes an R class for each library package, with the symbols of that AAR's R.txt;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail

T=target
AAR_DIR=$T/aar
R_DIR=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$AAR_DIR" "$R_DIR"

unpack() { # AAR file, folder for its classes
  local dir=$AAR_DIR/$(basename "$1" .aar)
  [ -f "$dir/.unpacked" ] && return
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  local jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'; fi
  done
  # aapt v1 against API 29 needs these changes to the libraries' values XML.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
      -e 's#"android:lStar"#"android_lStar"#g' {} +
  fi
  touch "$dir/.unpacked"
}

res_args=()
for aar in "$T"/aars/main/*.aar; do
  unpack "$aar" "$T/classes"
  dir=$AAR_DIR/$(basename "$aar" .aar)
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# android:lStar (API 31) is not in framework-res 29: a local attr takes its place.
mkdir -p "$T/extra-res/values"
cat > "$T/extra-res/values/attrs.xml" <<'EOF'
<?xml version="1.0" encoding="utf-8"?>
<resources><attr name="android_lStar" format="float"/></resources>
EOF

mkdir -p "$T/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S "$T/extra-res" \
  -A src/main/assets -I "$FRAMEWORK" \
  -J "$R_DIR" --output-text-symbols "$T/r-txt" -F "$T/resources.ap_" 2>&1 |
  sed '/nothing matches overlay file/d'

# One R per library package: the symbols of its R.txt (and every id) with the app's values.
for dir in "$AAR_DIR"/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.britetia.logz ] || continue
  mkdir -p "$R_DIR/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { value[$2 " " $3] = $0; if ($2 == "id") want[$2 " " $3] = 1; next }
    { want[$2 " " $3] = 1 }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (k in want) if (k in value) { split(k, p, " "); types[p[1]] = 1 }
      for (t in types) {
        print "  public static final class " t " {"
        for (k in want) {
          split(k, p, " ")
          if (p[1] != t || !(k in value)) continue
          n = split(value[k], f, " ")
          v = f[4]; for (i = 5; i <= n; i++) v = v " " f[i]
          print "    public static final " f[1] " " f[3] " = " v ";"
        }
        print "  }"
      }
      print "}"
    }' "$T/r-txt/R.txt" "$dir/R.txt" > "$R_DIR/${pkg//.//}/R.java"
done

# Robolectric reads the manifest and the resource apk named here.
cfg=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.britetia.logz
EOF
